/*
 * Robolectric tests that drive the editor, the frame grid and the picture-folder helper through
 * their real layouts. Util.ICON_INDEX is static state shared by the activities, so each test that
 * depends on it sets it first. The helpers build a fully set-up editor, read which drawable
 * resource its frame view was created from, and pop the next started intent while checking its
 * target class.
 */
package com.ixnoza.college.love.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import com.ixnoza.college.love.photo.frames.gallery.ImageDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesTest {

	private static BackChangerActivity editor(Intent intent) {
		// setup() runs the lifecycle through resume; a null intent is passed where a test needs no
		// launch data.
		return Robolectric.buildActivity(BackChangerActivity.class, intent).setup().get();
	}

	private static int shownFrame(Activity editor) {
		ImageView frame = (ImageView) editor.findViewById(R.id.frameImageView);
		// Comparing the drawable's source resource id with R.drawable values tells which frame is
		// on screen.
		return shadowOf(frame.getDrawable()).getCreatedFromResId();
	}

	private static Intent nextStarted(Activity activity, Class<?> expected) {
		// Each call consumes one started intent, so successive calls see successive launches.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return next;
	}

	@Test
	public void startOpensTheEditorOnTheFirstFrame() {
		// Set explicitly so the result does not rest on what an earlier test left in the static
		// field.
		Util.ICON_INDEX = 0;
		Context app = RuntimeEnvironment.getApplication();
		// Checks that the manifest's launcher entry is the editor itself.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(BackChangerActivity.class.getName(), launch.getComponent().getClassName());
		assertEquals(R.drawable.fi_51, shownFrame(editor(launch)));
	}

	@Test
	public void pickingCellTenShowsFrameThirtyOne() {
		Util.ICON_INDEX = 0;
		BackChangerActivity editor = editor(null);
		editor.findViewById(R.id.framesButton).performClick();
		assertTrue(editor.isFinishing());

		FrameIcons grid = Robolectric.buildActivity(FrameIcons.class,
				nextStarted(editor, FrameIcons.class)).setup().get();
		GridView cells = (GridView) grid.findViewById(R.id.cat_gridview);
		// The grid offers 60 cells.
		assertEquals(60, cells.getAdapter().getCount());
		// Only the position matters to the grid here; the null view and zero id are enough.
		cells.performItemClick(null, 10, 0);

		assertEquals(10, Util.ICON_INDEX);
		assertTrue(grid.isFinishing());
		// Cell 10 stores index 10, and the editor maps it to fi_31, so the cell number and the
		// drawable's number differ.
		assertEquals(R.drawable.fi_31, shownFrame(editor(nextStarted(grid, BackChangerActivity.class))));
	}

	@Test
	public void backFromTheGridReopensTheEditorOnTheLastFrame() {
		Util.ICON_INDEX = 7;
		FrameIcons grid = Robolectric.buildActivity(FrameIcons.class).setup().get();
		// Back from the grid closes it and starts a new editor instead of returning to an old one,
		// leaving the index at 7.
		grid.onBackPressed();

		assertTrue(grid.isFinishing());
		assertEquals(7, Util.ICON_INDEX);
		assertEquals(R.drawable.fi_58, shownFrame(editor(nextStarted(grid, BackChangerActivity.class))));
	}

	@Test
	public void saveWritesAJpegAndShowsIt() {
		Util.ICON_INDEX = 0;
		BackChangerActivity editor = editor(null);
		editor.findViewById(R.id.saveButton).performClick();

		File saved = new File(nextStarted(editor, ImageDetail.class).getStringExtra("ImgUrl"));
		assertEquals(HelpingClass.getDefaultAppDataLocation(editor), saved.getParent());
		// A non-zero length shows the JPEG compression actually wrote bytes.
		assertTrue(saved.length() > 0);
	}

	@Test
	public void pictureFolderFollowsTheStorageState() {
		Context app = RuntimeEnvironment.getApplication();
		// When storage is mounted, the folder lies outside the internal files directory and still
		// ends in pictures/ringslove.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String external = HelpingClass.getDefaultAppDataLocation(app);
		assertTrue(external.endsWith("/pictures/ringslove"));
		assertFalse(external.startsWith(app.getFilesDir().getPath()));
		assertTrue(new File(external).isDirectory());

		// When storage is unmounted, the helper falls back to the internal files directory and
		// creates the folder there.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		String internal = HelpingClass.getDefaultAppDataLocation(app);
		assertEquals(app.getFilesDir() + "/pictures/ringslove", internal);
		assertTrue(new File(internal).isDirectory());
	}
}
