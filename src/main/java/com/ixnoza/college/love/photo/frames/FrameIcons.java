/*
 * Shows the frame thumbnails in a grid and hands the choice to BackChangerActivity. A tap records
 * the position in Util.ICON_INDEX, starts that screen and closes this one.
 */
package com.ixnoza.college.love.photo.frames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

public class FrameIcons extends Activity {
	GridView cat_gridview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.frame_icons);
		cat_gridview = (GridView) findViewById(R.id.cat_gridview);
		cat_gridview.setAdapter(new CategoryAdapter(getApplicationContext()));
		
		cat_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int pos, long id) {
				
				Intent editor = new Intent(getApplicationContext(), BackChangerActivity.class);
				// Written before startActivity, so the shared index already holds the tapped
				// position when the next screen starts.
				Util.ICON_INDEX=pos;
				startActivity(editor);
				finish();
				

			}
		});
		

	}

		
	@Override
	public void onBackPressed() {
		// Back also returns to BackChangerActivity, and Util.ICON_INDEX keeps its previous value.
		Intent editor = new Intent(getApplicationContext(), BackChangerActivity.class);
			startActivity(editor);
		finish();
	}

}
