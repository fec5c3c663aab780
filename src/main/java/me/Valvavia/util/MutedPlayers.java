package me.Valvavia.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

public class MutedPlayers {
	private File StoreageFile;
	/**
	 * Static and replaced by each constructor, so commands and listeners can check it without an
	 * instance.
	 */
	public static ArrayList<String> mutedplayers;

	/**
	 * Replaces the shared list, dropping names held by any earlier instance; a failed create only
	 * prints a stack trace.
	 */
	public MutedPlayers(File file) {
		this.StoreageFile = file;
		mutedplayers = new ArrayList<String>();

		if (!this.StoreageFile.exists()) {
			try {
				this.StoreageFile.createNewFile();
			} catch (IOException e) {

				e.printStackTrace();
			}
		}
	}

	/**
	 * Goes through add, so repeated lines in the file are listed once.
	 */
	public void load() {
		try {
			for (String Line : Files.readAllLines(this.StoreageFile.toPath())) {
				add(Line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void save() {
		try {
			Files.write(this.StoreageFile.toPath(), mutedplayers);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The list is null until a constructor has run.
	 */
	public static boolean contains(String value) {
		return mutedplayers.contains(value);
	}

	/**
	 * Duplicates are ignored, so each name is listed once.
	 */
	public void add(String value) {
		if (!contains(value))
			mutedplayers.add(value);
	}

	public void remove(String value) {
		mutedplayers.remove(value);
	}

}
