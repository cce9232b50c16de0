/*
 * Shows one saved image, whose file path arrives in the "ImgUrl" intent extra, next to a banner ad
 * and an interstitial ad. onCreate sets up the ads, decodes the file into the main view and
 * registers this activity as the click listener for the delete, mail and share buttons. onClick
 * routes each tap by view id. Deleting is confirmed in a dialog, and on success it sets the static
 * deleted flag and closes the screen. Email attaches the image file, while share sends only a text
 * link to the app.
 */
package com.ixnoza.college.love.photo.frames.gallery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixnoza.college.love.photo.frames.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class ImageDetail extends Activity implements View.OnClickListener {

    private ImageView delButton, mailButton, shareButton, mainImageView;
    private String imgUrl = null, newFolder = "/Poetry Photo Frames/", extStorageDirectory = Environment
            .getExternalStorageDirectory().toString();

    RelativeLayout rlMenu;
    /**
     * True only for the MEDIA_MOUNTED state; storage mounted read-only returns false.
     */
    public static boolean isSdPresent() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    private AdView adview;
    private LinearLayout adLayout;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image_detail);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));
        // The first ad is requested at once so one may be ready when delete is tapped. The
        // listener requests a replacement after each close, because a shown interstitial cannot be
        // shown again.
        requestNewInterstitial();
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        RelativeLayout adArea = (RelativeLayout) findViewById(R.id.AddRelativeLayout);

        // Any exception during setup, such as a missing view, is shown as a toast with its text.
        // The remaining steps are skipped, so buttons after the failing step get no listener.
        try {
            adview = new AdView(this);
            adview.setAdSize(AdSize.BANNER);
            adview.setAdUnitId(getString(R.string.adMobId));
            adLayout = (LinearLayout) findViewById(R.id.adLayout);
            adLayout.addView(adview);
            AdRequest request = new AdRequest.Builder().build();
            adview.loadAd(request);
            // The banner is requested either way. Connectivity is checked only here, so the ad
            // area stays hidden if the device comes online later.
            if (isOnline()) {
                adArea.setVisibility(View.VISIBLE);
            } else {
                adArea.setVisibility(View.GONE);
            }



            mainImageView = (ImageView) findViewById(R.id.mainImageView);
            delButton = (ImageView) findViewById(R.id.delete3);
            mailButton = (ImageView) findViewById(R.id.mail3);
            shareButton = (ImageView) findViewById(R.id.share3);

            imgUrl = getIntent().getStringExtra("ImgUrl");
            // decodeFile returns null when the file cannot be decoded, which leaves the view
            // empty.
            Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);
            mainImageView.setImageBitmap(bitmap);

            delButton.setOnClickListener(this);
            mailButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.toString(),
                    Toast.LENGTH_LONG).show();
        }
    }

    private void requestNewInterstitial() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete3:
                // deleted() only shows the confirmation dialog and returns. A loaded interstitial
                // therefore appears at once, before the user answers, and the file is removed
                // later in the Yes handler.
                deleted();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                break;
            case R.id.mail3:
                sendemail();

                break;
            case R.id.share3:
                btnShareOnClick();
                break;

            default:
                break;
        }
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Null means there is no default network. Otherwise the network must be connected or in
        // the middle of connecting.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Set true after a successful delete and never reset in this class. Because it is static, it
     * outlives this activity instance.
     */
    public static boolean deleted = false;

    private void sendemail() {

        try {
            File photo = new File(imgUrl);
            // Attaches the image as a file URI built from the same path the screen displays.
            Uri imageuri = Uri.fromFile(photo);

            String url = "https://play.google.com/store/apps/details?id="
                    + getPackageName();
            SpannableStringBuilder builder = new SpannableStringBuilder();

            builder.append(getString(R.string.app_name)
                    + " App Available here..Play Link");
            // The span covers only the appended URL.
            int start = builder.length();
            builder.append(url);
            // Example: with an app name of "Frames", the prefix text is 36 characters long, so
            // start is 36 and end is 36 plus the URL length.
            int end = builder.length();

            builder.setSpan(new URLSpan(url), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            String[] recipients = { "user@mail.example", "" };
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                    recipients);
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    "Sample mail");
            emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, imageuri);
            emailIntent.putExtra(Intent.EXTRA_TEXT, builder);
            emailIntent.setType("text/html");
            // The second setType replaces the first, so the intent goes out with type image/JPEG.
            emailIntent.setType("image/JPEG");

            startActivity(Intent.createChooser(emailIntent,
                    "Send mail client :"));

        } catch (Exception e) {

            Toast.makeText(getApplicationContext(), e.toString(),
                    Toast.LENGTH_LONG).show();
        }
    }

    private void deleted() {


        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Remove Option!");
        builder.setMessage("Are You sure to want to deleted ?");
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // The dialog is closed first. File.delete returns false when the file is
                        // missing or cannot be removed, which gives the error toast and keeps this
                        // screen open.
                        File fileDel = new File(imgUrl);
                        if (fileDel.delete()) {
                            deleted = true;
                            finish();
                        } else {
                            Toast.makeText(getApplicationContext(), "error",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancel only dismisses the dialog; the file and the flag are left
                        // untouched.
                        dialog.cancel();
                    }
                });
        Dialog dialog = builder.create();

        dialog.show();
    }

    //share-------------------------------------------------------------------
    private void btnShareOnClick()
    {
        String url = "https://play.google.com/store/apps/details?id="
                + getPackageName();

        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        // Marks the launched activity so it is cleared from this task when the task is reset, for
        // example on relaunch from the home screen.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        share.putExtra(Intent.EXTRA_SUBJECT, "Fire Photo Frame App");
        // Only text is shared: the app name, a fixed phrase and a store URL built from this
        // package's name.
        share.putExtra(Intent.EXTRA_TEXT,getString(R.string.app_name)+" App Available here..Play Link " + url);
        startActivity(Intent.createChooser(share, "Share this app via"));
    }


    //share------------- end-----------------------------------------------
    //network check-----------------------------------------------------------------

    private boolean isNetworkConnected()
    {
        // Counts any active network as connected, unlike isOnline, which also requires the
        // connected-or-connecting state.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {

            // There are no active networks.
            return false;
        } else
            return true;
    }

    //network check-end---------------------------------------------------------------

    @Override
    protected void onDestroy() {
        // adview stays null when setup failed before creating it, hence the check. Destroying the
        // banner before super releases its resources while the activity is still intact.
        if (adview != null) {
            adview.destroy();
        }
        super.onDestroy();
    }
}
