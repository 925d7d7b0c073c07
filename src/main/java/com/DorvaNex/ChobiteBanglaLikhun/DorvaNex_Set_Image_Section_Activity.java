package com.DorvaNex.ChobiteBanglaLikhun;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Editing screen: the chosen picture with a top and a bottom line written over it, each shown in
 * its stored font, size, colour and border.
 */
public class DorvaNex_Set_Image_Section_Activity extends AppCompatActivity {
	EditText top_text, bottom_text;
	DorvaNex_Store_Pref_Activity pref;
	/** The font files, in the order of the Text tab's list, which the stored pos indexes. */
	String[] style = DorvaNex_Tab1_Activity.style;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dorvanex_set_image_section_activity);
		setTitle(getIntent().getStringExtra("Actor_Text"));
		pref = new DorvaNex_Store_Pref_Activity(this);
		ImageView image = (ImageView) findViewById(R.id.imageView1);
		image.setImageResource(getIntent().getIntExtra("Actor_Image", 0));
		top_text = (EditText) findViewById(R.id.top_text);
		bottom_text = (EditText) findViewById(R.id.bottom_text);
		configure((Button) findViewById(R.id.top_button), "Top");
		configure((Button) findViewById(R.id.bottom_button), "Bottom");
	}

	private void configure(Button button, final String line) {
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(DorvaNex_Set_Image_Section_Activity.this, DorvaNex_Custom_Activity.class);
				i.putExtra("Button", line);
				startActivity(i);
			}
		});
	}

	// Runs each time the screen shows, so settings made on the configure screen show on return.
	@Override
	protected void onResume() {
		super.onResume();
		show(top_text, pref.get_top_pos(), pref.get_top_text_size(), pref.get_top_text_color(),
				pref.get_top_border_size(), pref.get_top_text_border_color());
		show(bottom_text, pref.get_bottom_pos(), pref.get_bottom_text_size(), pref.get_bottom_text_color(),
				pref.get_bottom_border_size(), pref.get_bottom_text_border_color());
	}

	private void show(EditText text, String pos, String size, String color, String border_size, String border_color) {
		text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + style[Integer.parseInt(pos)]));
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(size));
		text.setTextColor(Color.parseColor(color));
		text.setShadowLayer(Integer.parseInt(border_size), 0, 0, Color.parseColor(border_color));
	}
}
