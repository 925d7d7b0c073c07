/*
 * Lets the user pick a font, a text size and a border size for either the top or the bottom text,
 * depending on the "Button" intent extra. Both seek bars write to the preference store on every
 * move. The font's position and name are saved only when OK is pressed, which returns RESULT_OK.
 * Cancel just finishes, so slider changes already written stay. The spinner adapter draws each row
 * in its own font by using one position to index both spinnerArray and style.
 */
package com.DorvaNex.ChobiteBanglaLikhun;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

public class DorvaNex_Tab1_Activity extends Activity{
	
	/**
	 * Holds "Bottom" or "Top". Any extra that does not fully match "Bottom" falls back to "Top",
	 * and every later branch tests this value.
	 */
	String val;
	SeekBar text_size , border_size;
	DorvaNex_Store_Pref_Activity pref;
	Spinner sp;
	Button ok, cancel;
	
	int pos=0;
	/**
	 * Display names, one per font. Index i here must line up with index i in style, since
	 * getCustomView uses one position for both arrays.
	 */
	String[] spinnerArray = { 
			"Abirvab", "Bensen", "GhorautraMJ-Bold",
			"C.A. Gatintas", "Ekushey_Azad", "Ekushey_Godhuli",
			"Ekushey_Sumit", "KhooaiMJ","SOMEEB", "KongshoMJ-Bold","Eid_Mubarak",
			"Rajon_Shoily","AmarBanglaBold", "ChitraMJ", "fontastique_English3",
			"bartone", "Brushstroke Horror", "GrotesqueBold", "Lactosa DEMO"

	};
	
	/**
	 * Asset file names under fonts/, in the same order and of the same length as spinnerArray (19
	 * entries each).
	 */
	static String[] style = { 
			"Abirvab.ttf", "Bensen.ttf",
			"GhorautraMJ-Bold.ttf", "C.A. Gatintas.ttf",
			"Ekushey_Azad.ttf", "Ekushey_Godhuli.ttf",
			"Ekushey_Sumit.ttf", "KhooaiMJ-Bold.ttf", "SOMEEB__.ttf", "KongshoMJ-Bold.ttf",
			"Eid_Mubarak.ttf", "Rajon_Shoily.ttf", "AmarBanglaBold.ttf", "ChitraMJ-BoldItalic.ttf",
			"fontastique.ttf", "bartone.otf", "Brushstroke Horror.otf", 
			"GrotesqueBold.ttf", "Lactosa DEMO.otf"
	};

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dorvanex_tab1_activity);
		
		
		// String.matches needs the whole string to match, so only an exact "Bottom" selects the
		// bottom settings.
		if(getIntent().getStringExtra("Button").matches("Bottom"))
		{
			val ="Bottom";
		}
		else
		{
			val = "Top";
		}
		
		Log.i("val..", val);
		
		text_size = (SeekBar) findViewById(R.id.seekBar1);
		border_size = (SeekBar) findViewById(R.id.seekBar2);
		
		pref = new DorvaNex_Store_Pref_Activity(this);
		
		sp = (Spinner) findViewById(R.id.spinner1);
		
		ok = (Button) findViewById(R.id.button2);
		cancel = (Button) findViewById(R.id.button1);
		
		MyAdapter adapter = new MyAdapter(DorvaNex_Tab1_Activity.this,
				R.layout.dorvanex_spinner_row_activity, spinnerArray);
		
		sp.setAdapter(adapter);
		
		if(val.matches("Top"))
		{
			// The position is stored as a string and parsed back here. This restores the spinner
			// to the last font saved by OK.
			sp.setSelection(Integer.parseInt(pref.get_top_pos()));
		}
		else
		{
			sp.setSelection(Integer.parseInt(pref.get_bottom_pos()));
		}
		
		
		// Text size ranges from 0 to 50. A stored value is applied after this max is set, so
		// SeekBar clamps anything above 50.
		text_size.setMax(50);
		if(val.matches("Top"))
		{
			text_size.setProgress(Integer.parseInt(pref.get_top_text_size()));
		}
		else
		{
			text_size.setProgress(Integer.parseInt(pref.get_bottom_text_size()));
		}
		
		
		// The listener is attached after the initial setProgress, so restoring the saved value
		// does not write it straight back.
		text_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			int progress = 0;
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
				progress = progressValue;
				
				if(val.matches("Top"))
				{
					// Each change is saved at once as a decimal string, so progress 24 is stored
					// as "24". Pressing Cancel does not undo it.
					pref.set_top_text_size(""+progress);
				}
				else
				{
					pref.set_bottom_text_size("" + progress);
				}
			}
		});
		
		// Border size ranges from 0 to 15 and follows the same restore-then-listen order as text
		// size.
		border_size.setMax(15);
		
		if(val.matches("Top"))
		{
			border_size.setProgress(Integer.parseInt(pref.get_top_border_size()));
		}
		else
		{
			border_size.setProgress(Integer.parseInt(pref.get_bottom_border_size()));
		}
		

		border_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			int progress = 0;
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
				progress = progressValue;
				
				if(val.matches("Top"))
				{
					pref.set_top_border_size(""+progress);
				}
				else
				{
					pref.set_bottom_border_size("" + progress);
				}
				
				
			}
		});
		
		ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Log.i("TAAAG", "3rd activity style.."
						+ sp.getSelectedItem().toString());

				
				if (val.matches("Top"))
				{
					pref.set_top_pos(""	+ sp.getSelectedItemPosition());
					// The saved style is the display name from spinnerArray, not the file name
					// from style.
					pref.set_top_style(sp.getSelectedItem().toString());
				} else 
				{
					pref.set_bottom_pos(""+ sp.getSelectedItemPosition());
					pref.set_bottom_style(sp.getSelectedItem().toString());
				}
				Log.i("Pref bottom..", pref.get_bottom_style());
				
				Log.i("Pref bottom..", pref.get_top_style());

				// RESULT_OK tells the caller that the choice was saved. Cancel finishes without a
				// result, which the caller receives as RESULT_CANCELED.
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
		
	}

	/**
	 * Builds both the closed spinner view and every drop-down row through getCustomView.
	 */
	public class MyAdapter extends ArrayAdapter<String> {
		public MyAdapter(Context context, int textViewResourceId, String[] objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		// This funtion called for each row ( Called data.size() times )
		public View getCustomView(int position, View convertView, ViewGroup parent) {

			// A new row is inflated on each call, and convertView is not reused.
			View row = getLayoutInflater().inflate(R.layout.dorvanex_spinner_row_activity, parent, false);

			TextView label = (TextView) row.findViewById(R.id.textView1);
			label.setText(spinnerArray[position]);
			// One position selects both the label and the font file. For example, position 13
			// shows "ChitraMJ" in fonts/ChitraMJ-BoldItalic.ttf.
			label.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + style[position]));
			return row;
		}
	}

}
