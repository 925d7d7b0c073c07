/*
 * Keeps each line's settings as Strings under separate keys in one private SharedPreferences file,
 * written by the configure tabs and read by the editing screen each time it shows. Every setter
 * goes through set, which commits at once, so a reader created right after, even another instance,
 * sees the new value. Instances hold no state of their own beyond the file handle, so any number
 * of them, built from any context of the app, share the same values.
 */
package com.DorvaNex.ChobiteBanglaLikhun;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored settings of the top and the bottom line, each a String in one SharedPreferences
 * file. The defaults are values that the screens can parse; style defaults to the first font's
 * label, matching pos "0".
 */
public class DorvaNex_Store_Pref_Activity {
	/**
	 * The handle that every getter and setter goes through.
	 */
	SharedPreferences pref;

	public DorvaNex_Store_Pref_Activity(Context context) {
		// The file name is the only link between instances: two instances built from different
		// contexts of the app read and write the same keys.
		pref = context.getSharedPreferences("DorvaNex_Text_Pref", Context.MODE_PRIVATE);
	}

	/**
	 * commit writes before it returns, unlike apply, so a get made straight after sees the value;
	 * its boolean result is dropped.
	 */
	private void set(String key, String value) {
		pref.edit().putString(key, value).commit();
	}

	/**
	 * The editing screen passes this to Color.parseColor, so a stored colour must be in a form it
	 * accepts, such as "#RRGGBB".
	 */
	public String get_top_text_color() {
		return pref.getString("top_text_color", "#FFFFFF");
	}

	public void set_top_text_color(String value) {
		set("top_text_color", value);
	}

	public String get_top_text_border_color() {
		return pref.getString("top_text_border_color", "#000000");
	}

	public void set_top_text_border_color(String value) {
		set("top_text_border_color", value);
	}

	/**
	 * Read with Integer.parseInt and applied in sp, so it must be a decimal integer string.
	 */
	public String get_top_text_size() {
		return pref.getString("top_text_size", "30");
	}

	public void set_top_text_size(String value) {
		set("top_text_size", value);
	}

	/**
	 * Becomes the radius of the text's shadow, which draws the border.
	 */
	public String get_top_border_size() {
		return pref.getString("top_border_size", "2");
	}

	public void set_top_border_size(String value) {
		set("top_border_size", value);
	}

	/**
	 * Index into the font file array, so it must stay between 0 and that array's length minus one.
	 */
	public String get_top_pos() {
		return pref.getString("top_pos", "0");
	}

	public void set_top_pos(String value) {
		set("top_pos", value);
	}

	/**
	 * The editing screen picks the font by pos alone and never reads this label.
	 */
	public String get_top_style() {
		return pref.getString("top_style", "Abirvab");
	}

	public void set_top_style(String value) {
		set("top_style", value);
	}

	/**
	 * The bottom keys mirror the top ones with the same defaults, so setting one line never
	 * changes the other.
	 */
	public String get_bottom_text_color() {
		return pref.getString("bottom_text_color", "#FFFFFF");
	}

	public void set_bottom_text_color(String value) {
		set("bottom_text_color", value);
	}

	public String get_bottom_text_border_color() {
		return pref.getString("bottom_text_border_color", "#000000");
	}

	public void set_bottom_text_border_color(String value) {
		set("bottom_text_border_color", value);
	}

	public String get_bottom_text_size() {
		return pref.getString("bottom_text_size", "30");
	}

	public void set_bottom_text_size(String value) {
		set("bottom_text_size", value);
	}

	public String get_bottom_border_size() {
		return pref.getString("bottom_border_size", "2");
	}

	public void set_bottom_border_size(String value) {
		set("bottom_border_size", value);
	}

	public String get_bottom_pos() {
		return pref.getString("bottom_pos", "0");
	}

	public void set_bottom_pos(String value) {
		set("bottom_pos", value);
	}

	public String get_bottom_style() {
		return pref.getString("bottom_style", "Abirvab");
	}

	public void set_bottom_style(String value) {
		set("bottom_style", value);
	}
}
