/*
 * Holds the lines of one file in info: load() replaces the list with the file's lines when the
 * file exists, and save() writes the current list back, one line per entry.
 */
package me.Valvavia.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class PlayerInfo {
	private File StoreageFile;
	public List<String> info = new ArrayList<String>();

	public PlayerInfo(File file) {
		this.StoreageFile = file;
	}

	public void load() {
		try {
			if (this.StoreageFile.exists()) {
				this.info = Files.readAllLines(this.StoreageFile.toPath());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void save() {
		try {
			Files.write(this.StoreageFile.toPath(), this.info);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
