/*
 * Shows one frame picture, chosen by the static Util.ICON_INDEX that other screens also read and
 * write, and offers two ways on. The frame's drawable id is looked up once in
 * CategoryAdapter.thumbNails when the screen is created. The frames button hands control to
 * FrameIcons and closes this screen, so a new editor is built later with whatever index the grid
 * set. The save button decodes that same drawable, writes it as a timestamped JPEG into the
 * picture folder from HelpingClass, and opens ImageDetail on the file's absolute path.
 */
package com.ixnoza.college.love.photo.frames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixnoza.college.love.photo.frames.gallery.ImageDetail;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The editor and launcher: shows the frame that Util.ICON_INDEX selects, opens the frame grid and
 * saves the shown frame as a JPEG into the app's picture folder, then shows it in ImageDetail.
 */
public class BackChangerActivity extends Activity {
	ImageView frameImageView;
	int frameRes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_back_changer);
		// The index is read only here, so changing it later has no effect on this instance; an
		// index outside the array's bounds throws at creation. The tests show index 0 giving fi_51
		// and index 10 giving fi_31.
		frameRes = new CategoryAdapter(getApplicationContext()).thumbNails[Util.ICON_INDEX];
		frameImageView = (ImageView) findViewById(R.id.frameImageView);
		frameImageView.setImageResource(frameRes);

		findViewById(R.id.framesButton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), FrameIcons.class));
				// Finishing keeps a stale editor off the back stack; the grid starts a fresh one
				// that reads the updated index.
				finish();
			}
		});

		findViewById(R.id.saveButton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Naming by current milliseconds gives each save its own file, for example
					// frame_<millis>.jpg.
					File file = new File(HelpingClass.getDefaultAppDataLocation(BackChangerActivity.this),
							"frame_" + System.currentTimeMillis() + ".jpg");
					Bitmap bitmap = BitmapFactory.decodeResource(getResources(), frameRes);
					FileOutputStream out = new FileOutputStream(file);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
					out.close();

					Intent detail = new Intent(getApplicationContext(), ImageDetail.class);
					// The path travels under the "ImgUrl" key, which the tests also use to open
					// ImageDetail.
					detail.putExtra("ImgUrl", file.getAbsolutePath());
					startActivity(detail);
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), e.toString(),
							Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
