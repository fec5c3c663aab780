/*
 * Keeps chat log lines in memory and mirrors them to one text file: the constructor creates the
 * file if it is absent, load merges its lines into the list, and save rewrites the file from the
 * list. add and load skip lines already held.
 */
package me.Valvavia.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.bukkit.entity.Player;

public class ChatLogs {
	private File StoreageFile;
	/**
	 * Static, so every ChatLogs shares one list and each constructor call replaces it with an
	 * empty one.
	 */
	public static ArrayList<String> chatlogs;

	public ChatLogs(File file) {
		this.StoreageFile = file;
		this.chatlogs = new ArrayList<String>();

		if (!this.StoreageFile.exists()) {
			try {
				// A failure here is only printed, and construction still completes.
				this.StoreageFile.createNewFile();
			} catch (IOException e) {

				e.printStackTrace();
			}
		}
	}

	public void load() {
		try {
			DataInputStream input = new DataInputStream(new FileInputStream(
					this.StoreageFile));

			BufferedReader reader = new BufferedReader(
					new InputStreamReader(input));

			String Line;

			// Lines already in memory are skipped, so calling load twice does not double any
			// entries.
			while ((Line = reader.readLine()) != null) {
				if (!this.chatlogs.contains(Line)) {
					this.chatlogs.add(Line);
				}
			}

			reader.close();
			input.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void save() {
		try {
			// FileWriter without append truncates the file, so each save writes the whole list
			// from the start.
			FileWriter stream = new FileWriter(this.StoreageFile);
			BufferedWriter out = new BufferedWriter(stream);

			for (String Info : this.chatlogs) {
				out.write(Info);
				out.newLine();
			}

			out.close();
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public boolean contains(String value) {
		return this.chatlogs.contains(value);
	}

	public void add(String value) {
		// The duplicate check scans the whole list, so each add takes time that grows with the
		// number of logged lines.
		if (!contains(value))
			this.chatlogs.add(value);
	}

	public void remove(String value) {
		this.chatlogs.remove(value);
	}

	public boolean contains(Player player) {
		return false;
	}

}
