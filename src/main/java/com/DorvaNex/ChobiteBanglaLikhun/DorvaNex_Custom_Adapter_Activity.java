/*
 * Feeds a grid with one cell per name, pairing each name with the drawable resource id at the same
 * index in a second list. Tapping a cell toasts that id and opens the image-section screen,
 * passing the id and the name as extras.
 */
package com.DorvaNex.ChobiteBanglaLikhun;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class DorvaNex_Custom_Adapter_Activity extends BaseAdapter {
	ArrayList<String> ActorList;
	ArrayList<Integer> ActorImages;
	/**
	 * Static, so every instance shares one inflater, and the most recently constructed adapter
	 * replaces it.
	 */
	private static LayoutInflater inflater = null;
	Context context;

	public DorvaNex_Custom_Adapter_Activity(MainActivity mainActivity, ArrayList<String> ActorList, ArrayList<Integer> actorImages) {
		this.ActorList = ActorList;
		this.context = mainActivity;
		this.ActorImages = actorImages;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		// Only the name list's size is counted, so the image list must be at least as long, or
		// get(position) in getView fails.
		return ActorList.size();
	}

	public Object getItem(int position) {
		// Returns the position itself rather than the name or image at that position.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public class Holder {
		ImageView img;
		TextView tv;
	}
	
	/**
	 * Inflates a new row and a new Holder on every call, without reading convertView.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder = new Holder();
		View rowView;

		rowView = inflater.inflate(R.layout.dorvanex_single_grid_item_activity, null);
		holder.tv = (TextView) rowView.findViewById(R.id.textView1);
		holder.img = (ImageView) rowView.findViewById(R.id.imageView1);

		holder.tv.setText(ActorList.get(position));
		holder.img.setImageResource(ActorImages.get(position));

		rowView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(context,
						"You Clicked " + ActorImages.get(position),
						Toast.LENGTH_LONG).show();
				
				Intent i= new Intent(context,DorvaNex_Set_Image_Section_Activity.class);
				// The resource id goes out as an int extra and the name as a String extra; the
				// receiving screen reads both keys.
				i.putExtra("Actor_Image", ActorImages.get(position));
				i.putExtra("Actor_Text", ActorList.get(position));
				context.startActivity(i);
				
			}
		});

		return rowView;
	}

}
