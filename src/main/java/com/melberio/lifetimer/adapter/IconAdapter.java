/*
 * Supplies a fixed list of 107 drawable icons to an adapter-backed view, building one padded,
 * center-cropped ImageView per position. Position is both the array index and the icon choice.
 * Every getView call creates a new ImageView instead of reusing convertView.
 */
package com.melberio.lifetimer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melberio.lifetimer.app.R;

public class IconAdapter extends BaseAdapter {
	private Context context;
	   /**
	    * The order defines positions: index 0 is activityicon1 and index 106 is activityicon107.
	    * Inserting an entry mid-array changes which icon every later position returns.
	    */
	   Integer[] arrImg = {        R.drawable.activityicon1,	R.drawable.activityicon2,	R.drawable.activityicon3,	R.drawable.activityicon4,	R.drawable.activityicon5
			   ,	R.drawable.activityicon6,	R.drawable.activityicon7,	R.drawable.activityicon8,	R.drawable.activityicon9,	R.drawable.activityicon10
			   ,	R.drawable.activityicon11,	R.drawable.activityicon12,	R.drawable.activityicon13,	R.drawable.activityicon14,	R.drawable.activityicon15
			   ,	R.drawable.activityicon16,	R.drawable.activityicon17,	R.drawable.activityicon18,	R.drawable.activityicon19,	R.drawable.activityicon20
			   ,	R.drawable.activityicon21,	R.drawable.activityicon22,	R.drawable.activityicon23,	R.drawable.activityicon24,	R.drawable.activityicon25
			   ,	R.drawable.activityicon26,	R.drawable.activityicon27,	R.drawable.activityicon28,	R.drawable.activityicon29,	R.drawable.activityicon30
			   ,	R.drawable.activityicon31,	R.drawable.activityicon32,	R.drawable.activityicon33,	R.drawable.activityicon34,	R.drawable.activityicon35
			   ,	R.drawable.activityicon36,	R.drawable.activityicon37,	R.drawable.activityicon38,	R.drawable.activityicon39,	R.drawable.activityicon40
			   ,	R.drawable.activityicon41,	R.drawable.activityicon42,	R.drawable.activityicon43,	R.drawable.activityicon44,	R.drawable.activityicon45
			   ,	R.drawable.activityicon46,	R.drawable.activityicon47,	R.drawable.activityicon48,	R.drawable.activityicon49,	R.drawable.activityicon50
			   ,	R.drawable.activityicon51,	R.drawable.activityicon52,	R.drawable.activityicon53,	R.drawable.activityicon54,	R.drawable.activityicon55
			   ,	R.drawable.activityicon56,	R.drawable.activityicon57,	R.drawable.activityicon58,	R.drawable.activityicon59,	R.drawable.activityicon60
			   ,	R.drawable.activityicon61,	R.drawable.activityicon62,	R.drawable.activityicon63,	R.drawable.activityicon64,	R.drawable.activityicon65
			   ,	R.drawable.activityicon66,	R.drawable.activityicon67,	R.drawable.activityicon68,	R.drawable.activityicon69,	R.drawable.activityicon70
			   ,	R.drawable.activityicon71,	R.drawable.activityicon72,	R.drawable.activityicon73,	R.drawable.activityicon74,	R.drawable.activityicon75
			   ,	R.drawable.activityicon76,	R.drawable.activityicon77,	R.drawable.activityicon78,	R.drawable.activityicon79,	R.drawable.activityicon80
			   ,	R.drawable.activityicon81,	R.drawable.activityicon82,	R.drawable.activityicon83,	R.drawable.activityicon84,	R.drawable.activityicon85
			   ,	R.drawable.activityicon86,	R.drawable.activityicon87,	R.drawable.activityicon88,	R.drawable.activityicon89,	R.drawable.activityicon90
			   ,	R.drawable.activityicon91,	R.drawable.activityicon92,	R.drawable.activityicon93,	R.drawable.activityicon94,	R.drawable.activityicon95
			   ,	R.drawable.activityicon96,	R.drawable.activityicon97,	R.drawable.activityicon98,	R.drawable.activityicon99,	R.drawable.activityicon100
			   ,	R.drawable.activityicon101,	R.drawable.activityicon102,R.drawable.activityicon103,R.drawable.activityicon104,R.drawable.activityicon105
			   ,	R.drawable.activityicon106,R.drawable.activityicon107};

	
	/**
	 * The context is kept only to construct ImageViews in getView.
	 */
	public IconAdapter(Context c){
		context = c;
	}
	
	@Override
	public int getCount() {
		
		// The count follows the array length, so a drawable added to arrImg is shown with no other
		// change.
		return arrImg.length;

	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed drawable resource id, for example position 0 gives
		// R.drawable.activityicon1.
		return arrImg[position];
	};

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so only the position or the getItem value tells icons apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// convertView is ignored, so each call allocates a fresh view.
		ImageView imageView = new ImageView(context);
		imageView.setImageResource(arrImg[position]);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The cell fills the parent's width with a height that wraps the image; CENTER_CROP scales
		// the drawable to cover the view and crops any overflow.
		imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		// setPadding takes raw pixels, so the 20-pixel margin on each side looks smaller on denser
		// screens.
		imageView.setPadding(20, 20, 20, 20);

		return imageView;
	}

}
