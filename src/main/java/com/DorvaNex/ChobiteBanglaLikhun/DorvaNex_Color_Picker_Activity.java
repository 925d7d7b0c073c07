/*
 * Lets the user pick a text colour for either the top or the bottom caption, and stores it as a
 * hex string through the preference helper. The "Button" extra decides which stored colour seeds
 * the picker and which one is written back. Any value other than "Bottom" means top. Each touch on
 * the picker saves the current colour at once. OK saves it again, toasts its components, returns
 * RESULT_OK and closes, while Cancel only closes and keeps what touches already saved.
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

public class DorvaNex_Color_Picker_Activity extends Activity {
	private ColorPicker colorPicker;
	Button ok,cancel;
	DorvaNex_Store_Pref_Activity pref;
	DorvaNex_Tab2_Activity tab3;
	String val;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dorvanex_tab2_activity);
		tab3 = new DorvaNex_Tab2_Activity();
		// A missing extra gives null here, and matches() on null throws, so the caller must always
		// pass "Button".
		String btn= getIntent().getStringExtra("Button");
		if(btn.matches("Bottom"))
		{
			val ="Bottom";
		}else
		{
			val ="Top";
		}
		pref = new DorvaNex_Store_Pref_Activity(DorvaNex_Color_Picker_Activity.this);
		colorPicker = (ColorPicker) findViewById(R.id.colorPicker);
		ok=(Button) findViewById(R.id.button2);
		cancel=(Button) findViewById(R.id.button1);
		if(val.matches("Top"))
		{
			
			// parseColor accepts the #RRGGBB strings this screen writes back below.
			colorPicker.setColor(Color.parseColor(pref.get_top_text_color()));
		}
		else
		{
			
			colorPicker.setColor(Color.parseColor(pref.get_bottom_text_color()));
		}
		ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int color = colorPicker.getColor();
				Log.i("color..",""+color);
				String msg = "R: "+Color.red(color) + " B: "+Color.blue(color) + " G: "+Color.green(color);
				// Masking with 0xFFFFFF drops the alpha byte. For example, opaque red 0xFFFF0000
				// becomes "#FF0000", and %06X pads the result to six upper-case hex digits.
				String colorhex=String.format("#%06X", (0xFFFFFF & color));
				Log.i("color..",""+colorhex);
				if(val.matches("Top"))
				{
					pref.set_top_text_color(colorhex);
				}
				else
				{
					pref.set_bottom_text_color(colorhex);
				}
				Toast.makeText(DorvaNex_Color_Picker_Activity.this, msg, Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
			}
		});
		colorPicker.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Log.i("inside...","touch");
				int color = colorPicker.getColor();
				String colorhex=String.format("#%06X", (0xFFFFFF & color));
				if(val.matches("Top"))
				{
					pref.set_top_text_color(colorhex);
				}
				else
				{
					pref.set_bottom_text_color(colorhex);
				}
				// Returning false leaves the event unconsumed, so the picker still handles the
				// drag itself.
				return false;
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	
	}
}
