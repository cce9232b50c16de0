/*
 * Supplies the frame thumbnails for a grid. getCount makes the grid show every entry of
 * thumbNails, and getView turns each position into an ImageView showing the drawable at that
 * index. The grid's host treats a tapped position as the frame index, so the array order, not the
 * drawable numbering, decides what each position means.
 */
package com.ixnoza.college.love.photo.frames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class CategoryAdapter extends BaseAdapter {
	Context mContext;


	/**
	 * Sixty drawables in blocks of ten, ordered 51–60, 31–40, 21–30, 11–20, 41–50, then 1–10. So
	 * position 0 is fi_51 and position 10 is fi_31. Reordering the array changes the position
	 * reported for each thumbnail when it is tapped.
	 */
	public int thumbNails[] = { R.drawable.fi_51, R.drawable.fi_52, R.drawable.fi_53,
			R.drawable.fi_54, R.drawable.fi_55, R.drawable.fi_56,
			R.drawable.fi_57, R.drawable.fi_58, R.drawable.fi_59,
			R.drawable.fi_60, 
			R.drawable.fi_31, R.drawable.fi_32, R.drawable.fi_33,
			R.drawable.fi_34, R.drawable.fi_35, R.drawable.fi_36,
			R.drawable.fi_37, R.drawable.fi_38, R.drawable.fi_39,
			R.drawable.fi_40, 
			R.drawable.fi_21, R.drawable.fi_22, R.drawable.fi_23,
			R.drawable.fi_24, R.drawable.fi_25, R.drawable.fi_26,
			R.drawable.fi_27, R.drawable.fi_28, R.drawable.fi_29,
			R.drawable.fi_30,
			
			R.drawable.fi_11, R.drawable.fi_12, R.drawable.fi_13,
			R.drawable.fi_14, R.drawable.fi_15, R.drawable.fi_16,
			R.drawable.fi_17, R.drawable.fi_18, R.drawable.fi_19,
			R.drawable.fi_20, 
			R.drawable.fi_41, R.drawable.fi_42, R.drawable.fi_43,
			R.drawable.fi_44, R.drawable.fi_45, R.drawable.fi_46,
			R.drawable.fi_47, R.drawable.fi_48, R.drawable.fi_49,
			R.drawable.fi_50,
			R.drawable.fi_1, R.drawable.fi_2, R.drawable.fi_3,
			R.drawable.fi_4, R.drawable.fi_5, R.drawable.fi_6,
			R.drawable.fi_7, R.drawable.fi_8, R.drawable.fi_9,
			R.drawable.fi_10

	};

	public CategoryAdapter(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		return thumbNails.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ImageView imageView;
		// A new view gets AbsListView params because its parent is a grid, and it gets its scale
		// type once. A recycled view keeps those settings, and only its image is replaced below.
		if (convertView == null) {
			imageView = new ImageView(mContext);
			imageView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		} else {

			imageView = (ImageView) convertView;
		}

		imageView.setImageResource(thumbNails[position]);
		return imageView;
	}

}
