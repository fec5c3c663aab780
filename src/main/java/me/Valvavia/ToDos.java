package me.Valvavia;

//this is a todo page

public class ToDos {

}
