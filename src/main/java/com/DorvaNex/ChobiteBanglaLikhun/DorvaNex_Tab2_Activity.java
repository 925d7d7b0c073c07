/*
 * Lets the user choose the border colour for the top or the bottom text, depending on the "Button"
 * extra. The picker starts from the stored colour, and each touch on it saves the current colour
 * as "#RRGGBB", so the preference changes even before OK. OK saves once more, shows the colour
 * channels in a toast and returns RESULT_OK. Cancel only finishes.
 */
package com.DorvaNex.ChobiteBanglaLikhun;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.PW_Code.Color_Picker.ColorPicker;

public class DorvaNex_Tab2_Activity extends Activity {
	private ColorPicker colorPicker;
	String val;
	DorvaNex_Store_Pref_Activity pref;

	Button ok, cancel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dorvanex_tab3_activity);

		if (getIntent().getStringExtra("Button").matches("Bottom")) {
			val = "Bottom";
		} else {
			val = "Top";
		}

		colorPicker = (ColorPicker) findViewById(R.id.colorPicker3);

		pref = new DorvaNex_Store_Pref_Activity(this);

		ok = (Button) findViewById(R.id.button2);
		cancel = (Button) findViewById(R.id.button1);

		if (val.matches("Top")) {
			// The stored value must be a string that Color.parseColor accepts, such as the
			// "#RRGGBB" form written below.
			colorPicker
					.setColor(Color.parseColor(pref.get_top_text_border_color()));
		} else {
			colorPicker
					.setColor(Color.parseColor(pref.get_bottom_text_border_color()));
		}
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				int color = colorPicker.getColor();

				Log.i("color..", "" + color);

				// The labels run R, B, G, each paired with the matching channel value.
				String rgb = "R: " + Color.red(color) + " B: "
						+ Color.blue(color) + " G: " + Color.green(color);

				// Masking drops the alpha byte so that six hex digits remain. For example, opaque
				// red 0xFFFF0000 becomes "#FF0000".
				String hex = String.format("#%06X",
						(0xFFFFFF & color));

				Log.i("color..", "" + hex);

				if (val.matches("Top")) {
					pref.set_top_text_border_color(hex);
				} else {
					pref.set_bottom_text_border_color(hex);
				}

				Toast.makeText(DorvaNex_Tab2_Activity.this, rgb,
						Toast.LENGTH_SHORT).show();

				setResult(RESULT_OK);

				finish();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		colorPicker.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				int color = colorPicker.getColor();

				String hex = String.format("#%06X",
						(0xFFFFFF & color));
				if (val.matches("Top")) {
					pref.set_top_text_border_color(hex);
				} else {
					pref.set_bottom_text_border_color(hex);
				}
				// Returning false lets the picker's own touch handling still run after this save.
				return false;
			}
		});

	}

}
