/*
 * Pairs each name with the drawable at the same index, wraps the pairs in the adapter that backs
 * the grid, and sends the whole current search text to that adapter's filter on every change. The
 * adapter does the matching; the tests show it keeps the names holding the text and gives every
 * picture back when the text is cleared.
 */
package com.DorvaNex.ChobiteBanglaLikhun;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * The picture grid. The search text filters the pictures by name as it changes.
 */
public class MainActivity extends AppCompatActivity {
	/**
	 * Parallel to images: the loop runs over names.length, so images needs at least as many
	 * entries, in the same order.
	 */
	String[] names = { "Red", "Blue", "Green", "Yellow", "Purple", "Orange" };
	int[] images = { R.drawable.red, R.drawable.blue, R.drawable.green, R.drawable.yellow,
			R.drawable.purple, R.drawable.orange };
	DorvaNex_New_Adapter_Activity adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ArrayList<DorvaNex_Categories_Activity> list = new ArrayList<DorvaNex_Categories_Activity>();
		for (int i = 0; i < names.length; i++) {
			list.add(new DorvaNex_Categories_Activity(names[i], images[i]));
		}
		adapter = new DorvaNex_New_Adapter_Activity(this, list);
		GridView grid = (GridView) findViewById(R.id.gridView1);
		grid.setAdapter(adapter);
		EditText search = (EditText) findViewById(R.id.search);
		search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Passes the full text, not just the changed part, so each change filters from the
				// whole set again.
				adapter.getFilter().filter(s);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
}
