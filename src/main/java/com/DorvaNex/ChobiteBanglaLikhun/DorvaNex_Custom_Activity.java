/*
 * Hosts a three-tab screen that configures either the top or the bottom text, as chosen by the
 * incoming "Button" extra, which also sets the title. Each tab's content is its own activity,
 * started from an intent that forwards the same extra, so every tab works on the same caption.
 */
package com.DorvaNex.ChobiteBanglaLikhun;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class DorvaNex_Custom_Activity extends TabActivity {

	TabHost tabHost;
	String val;
	DorvaNex_Store_Pref_Activity pref;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dorvanex_custom_activity);
		pref= new DorvaNex_Store_Pref_Activity(DorvaNex_Custom_Activity.this);
		String btn= getIntent().getStringExtra("Button");
		if(btn.matches("Bottom"))
		{
			val ="Bottom";
			setTitle("Configure Bottom Text");
			
		}
		else
		{
			val="Top";
			setTitle("Configure Top Text");
		
		}
		tabHost = (TabHost)findViewById(android.R.id.tabhost);
		TabHost.TabSpec tab1=tabHost.newTabSpec("First Tab");
		TabHost.TabSpec tab2=tabHost.newTabSpec("Second Tab");
		TabHost.TabSpec tab3=tabHost.newTabSpec("Third tab");
		
		
		
		tab1.setIndicator("Text");
		Intent i1= new Intent(this,DorvaNex_Tab1_Activity.class);
		i1.putExtra("Button", btn);
		tab1.setContent(i1);
		
		tab2.setIndicator("T.COLOR");
		Intent i2= new Intent(this,DorvaNex_Color_Picker_Activity.class);
		i2.putExtra("Button", btn);
		tab2.setContent(i2);
		
		tab3.setIndicator("B.COLOR");
		Intent i3= new Intent(this,DorvaNex_Tab2_Activity.class);
		i3.putExtra("Button", btn);
		tab3.setContent(i3);
		
		
		// Tabs appear in the order they are added (Text, T.COLOR, B.COLOR), and the first one
		// added is the one shown first.
		tabHost.addTab(tab1);
		tabHost.addTab(tab2);
		tabHost.addTab(tab3);
	
	}
	
}
