package com.DorvaNex.ChobiteBanglaLikhun;

/**
 * One picture of the grid: its name and its drawable id.
 */
public class DorvaNex_Categories_Activity {
	private String name;
	private int image_id;

	public DorvaNex_Categories_Activity(String name, int image_id) {
		this.name = name;
		this.image_id = image_id;
	}

	public String getName() {
		return name;
	}

	public int getImage_id() {
		return image_id;
	}
}
