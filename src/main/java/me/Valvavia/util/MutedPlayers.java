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

public class MutedPlayers {
	private File StoreageFile;
	public static ArrayList<String> mutedplayers;

	public MutedPlayers(File file) {
		this.StoreageFile = file;
		this.mutedplayers = new ArrayList<String>();

		if (!this.StoreageFile.exists()) {
			try {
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

			while ((Line = reader.readLine()) != null) {
				if (!this.mutedplayers.contains(Line)) {
					this.mutedplayers.add(Line);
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
			FileWriter stream = new FileWriter(this.StoreageFile);
			BufferedWriter out = new BufferedWriter(stream);

			for (String Info : this.mutedplayers) {
				out.write(Info);
				out.newLine();
			}

			out.close();
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static boolean contains(String value) {
		return mutedplayers.contains(value);
	}

	public void add(String value) {
		if (!contains(value))
			this.mutedplayers.add(value);
	}

	public void remove(String value) {
		this.mutedplayers.remove(value);
	}

}
