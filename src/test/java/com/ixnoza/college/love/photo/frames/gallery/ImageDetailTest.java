/*
 * Robolectric tests for ImageDetail, each opening it on a file path passed under the "ImgUrl"
 * extra. Before every test a fresh 40 by 30 JPEG is written to the app's files directory and the
 * static ImageDetail.deleted flag is cleared, because a positive delete sets it. The tests cover
 * showing the image, the ad area's dependence on network state, the delete dialog's yes, no and
 * failure paths, the mail and share choosers, and a file that does not exist.
 */
package com.ixnoza.college.love.photo.frames.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixnoza.college.love.photo.frames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDetailTest {
	private File photo;

	@Before
	public void writePhoto() throws Exception {
		photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			// The 40-pixel width lets a test confirm that the shown bitmap was decoded from this
			// file.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ImageDetail.deleted = false;
	}

	/**
	 * The controller is returned before setup so a test can change system services first, as the
	 * offline case does.
	 */
	private static ActivityController<ImageDetail> controller(File file) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDetail.class);
		intent.putExtra("ImgUrl", file.getAbsolutePath());
		return Robolectric.buildActivity(ImageDetail.class, intent);
	}

	private static Bitmap shownBitmap(ImageDetail detail) {
		return ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.mainImageView)).getDrawable()).getBitmap();
	}

	private static void answer(ImageDetail detail, int button) {
		detail.findViewById(R.id.delete3).performClick();
		// The latest dialog is the one the delete button just opened.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Runs work queued on the main looper by the button, so its effects exist before the
		// assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The chooser's inner intent, checked to be an ACTION_SEND of the given type. */
	private static Intent sent(ImageDetail detail, int buttonId, String type) {
		detail.findViewById(buttonId).performClick();
		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(type, send.getType());
		return send;
	}

	@Test
	public void showsTheImageAndTheAdAreaOnlyOnline() {
		ActivityController<ImageDetail> controller = controller(photo).setup();
		ImageDetail online = controller.get();
		assertEquals(40, shownBitmap(online).getWidth());
		// With Robolectric's default active network, the ad area is visible.
		assertEquals(View.VISIBLE, online.findViewById(R.id.AddRelativeLayout).getVisibility());
		View banner = ((LinearLayout) online.findViewById(R.id.adLayout)).getChildAt(0);
		assertNotNull(banner.getBackground());
		// The banner's background clears once the activity is destroyed, which shows that
		// destroying the screen also destroys the banner.
		controller.destroy();
		assertNull(banner.getBackground());

		ActivityController<ImageDetail> offline = controller(photo);
		// A null active network, set before setup, models being offline, so the ad area ends up
		// gone.
		shadowOf((ConnectivityManager) offline.get().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertEquals(View.GONE, offline.setup().get().findViewById(R.id.AddRelativeLayout).getVisibility());
	}

	@Test
	public void deleteYesRemovesTheFileAndCloses() {
		ImageDetail detail = controller(photo).setup().get();
		answer(detail, DialogInterface.BUTTON_POSITIVE);
		assertFalse(photo.exists());
		assertTrue(ImageDetail.deleted);
		assertTrue(detail.isFinishing());
	}

	@Test
	public void mailAttachesTheFile() {
		// The type is compared exactly, including the upper-case JPEG.
		Intent mail = sent(controller(photo).setup().get(), R.id.mail3, "image/JPEG");
		// The attachment is a file Uri pointing at the photo itself.
		assertEquals(Uri.fromFile(photo), mail.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void shareSendsTheStoreLink() {
		ImageDetail detail = controller(photo).setup().get();
		String text = sent(detail, R.id.share3, "text/plain").getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith(detail.getString(R.string.app_name)));
		// The shared text starts with the app name and ends with a store link built from the
		// package name.
		assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + detail.getPackageName()));
	}

	@Test
	public void failedOrCancelledDeleteKeepsTheScreen() {
		ImageDetail detail = controller(photo).setup().get();
		answer(detail, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(photo.exists());
		assertFalse(detail.isFinishing());

		// Removing the file first makes the positive answer's deletion fail, which should show an
		// "error" toast, leave the flag false and keep the screen open.
		photo.delete();
		answer(detail, DialogInterface.BUTTON_POSITIVE);
		assertEquals("error", ShadowToast.getTextOfLatestToast());
		assertFalse(ImageDetail.deleted);
		assertFalse(detail.isFinishing());
	}

	@Test
	public void missingFileLeavesTheImageEmpty() {
		// A path with no file behind it leaves the image view without a bitmap, and the screen
		// stays open.
		ImageDetail detail = controller(new File(photo.getParent(), "none.jpg")).setup().get();
		assertNull(shownBitmap(detail));
		assertFalse(detail.isFinishing());
	}
}
