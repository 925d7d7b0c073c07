/*
 * Grid adapter over category items whose list can be narrowed by a name search through Android's
 * Filter. The constructor keeps the given list as ct, which the grid shows, and copies it into
 * arraylist, the full set every filter pass reads. performFiltering builds a new list on the
 * filter's worker thread, and publishResults, on the UI thread, swaps it into ct and refreshes the
 * grid. Each cell shows the item's name, sets its image through a small AsyncTask, and on tap
 * opens the image-section screen with the item's image id and name.
 */
package com.DorvaNex.ChobiteBanglaLikhun;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class DorvaNex_New_Adapter_Activity extends BaseAdapter implements Filterable{
	/**
	 * The list currently displayed. Each filter result replaces it, so getCount, getItem and
	 * getView all follow the filtered set.
	 */
	private List<DorvaNex_Categories_Activity> ct=null;
	/**
	 * Unfiltered copy taken in the constructor. Items later added to or removed from the caller's
	 * list do not reach it.
	 */
	private  ArrayList<DorvaNex_Categories_Activity> arraylist;
	private static LayoutInflater inflater = null;
	private Filter mFilter;
	Context mContext;
	public DorvaNex_New_Adapter_Activity(Context context,ArrayList<DorvaNex_Categories_Activity> path) {
		this.mContext=context;
		this.ct=path;
		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.arraylist = new ArrayList<DorvaNex_Categories_Activity>();
		this.arraylist.addAll(ct);

	}
	public int getCount() {
		return ct.size();
	}
	public Object getItem(int position) {
		return ct.get(position);
	}
	public long getItemId(int position) {
		return position;
	}
	public class Holder {
		ImageView img;
		TextView tv;
	}
	/**
	 * A field rather than a local: each getView call overwrites it with the holder of the row
	 * being bound.
	 */
	Holder holder;
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowView;
		// Rows are recycled. A view is inflated only when none is passed in, and its holder is
		// stored as the tag, so a reused view skips the findViewById lookups.
		if (convertView==null){
			holder = new Holder();
			rowView = inflater.inflate(R.layout.dorvanex_single_grid_item_activity, null);
			holder.tv = (TextView) rowView.findViewById(R.id.textView1);
			holder.img=(ImageView) rowView.findViewById(R.id.imageView1);
			rowView.setTag(holder);
		} else {
			rowView = convertView;
			holder = (Holder) convertView.getTag();
		}
		Log.i("image name...",""+ct.get(position).getName());
		Log.i("image id...",""+ct.get(position).getImage_id());
		holder.tv.setText(ct.get(position).getName());
		// doInBackground does nothing and returns null, so the task only defers setImageResource
		// to onPostExecute on the UI thread. A new task starts on every bind.
		new Async_Image(holder.img,ct.get(position).getImage_id()).execute();
		// Set again on every bind, replacing the listener from the row's earlier position. It
		// reads ct at click time, so after a filter it acts on whichever item now sits at that
		// position.
		rowView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("image name...",""+ct.get(position).getName());
				Log.i("image id...",""+ct.get(position).getImage_id());
				Toast.makeText(mContext,
						"You Clicked " + ct.get(position).getImage_id(),
						Toast.LENGTH_LONG).show();

				Intent i= new Intent(mContext,DorvaNex_Set_Image_Section_Activity.class);
				i.putExtra("Actor_Image", ct.get(position).getImage_id());
				i.putExtra("Actor_Text", ct.get(position).getName());
				mContext.startActivity(i);
			}
		});
		return rowView;
	}
	public void filter(String str) 
	{

	}

	class Async_Image extends AsyncTask<Object, String, String> {
		private String path = null;
		ImageView img;
		int iId;
		public Async_Image(ImageView img, int image_id) {
			this.img=img;
			this.iId=image_id;
		}
		@Override
		protected String doInBackground(Object... params) {
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			img.setImageResource(iId);
		}

	}

	@Override
	public Filter getFilter() {
		
		// Created lazily and then reused, so every caller shares one Filter.
		if(mFilter == null)
        {
            mFilter = new CustomFilter();
        }
        return mFilter;
        
	}
	private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            //Include all elements if constraint is null or empty, otherwise filter the names and assign to results.values
            // Runs on the filter's worker thread, so each branch builds a new list and leaves ct,
            // which the grid is reading, untouched.
            
            if(constraint == null || constraint.length() == 0)
            {
            	Log.i("inside if","Ok");
                // A copy rather than arraylist itself, so ct never aliases the master list.
                List<DorvaNex_Categories_Activity> alllist= new ArrayList<DorvaNex_Categories_Activity>(arraylist);
                
                results.values=alllist;
                results.count=alllist.size();
            }
            else
            {
            	Log.i("inside else","Ok");
            	List<DorvaNex_Categories_Activity> filteredlist= new ArrayList<DorvaNex_Categories_Activity>();
            	for (DorvaNex_Categories_Activity item : arraylist) {
					
            		String  str= item.getName();
            		Log.i("item...",str);
            		// contains is case-sensitive and matches anywhere in the name. For names
            		// "Rose" and "Primrose", the constraint "rose" keeps only "Primrose".
            		if(str.contains(constraint))
            		{
            			Log.i("item...",str);	
            			filteredlist.add(item);
            		}
				}
            	results.values=filteredlist;
            	results.count=filteredlist.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because results.values is always one of the List instances built in
            // performFiltering.
            ct=(List<DorvaNex_Categories_Activity>) results.values;
            notifyDataSetChanged();
        }
    }

}
