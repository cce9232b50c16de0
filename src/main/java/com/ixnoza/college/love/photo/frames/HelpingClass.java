/*
 * Resolves a "/pictures/ringslove" folder and creates it if needed. It prefers external storage
 * when that is mounted and otherwise falls back to the app's internal files directory. The class
 * also holds static fields visible to the whole app.
 */
package com.ixnoza.college.love.photo.frames;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public class HelpingClass {

    public static ArrayList<Util_Team_Squad> imgs = new ArrayList<Util_Team_Squad>();
    public static String demoFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/videokit/";
    public static int imgCounter = 0;

    public static String getDefaultAppDataLocation(Context ctx) {

        String _location;

        // Example: an external root of /sdcard yields /sdcard/pictures/ringslove. The result of
        // mkdirs is not checked, so the path is returned even if the folder could not be created.
        if (isSdPresent()) {
            File folder = new File(extStorageDirectory + newFolder);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            _location = extStorageDirectory + newFolder;

        } else {

            try {
                File myNewFolder = new File(ctx.getFilesDir() + newFolder);
                if (!myNewFolder.exists()) {
                    myNewFolder.mkdirs();
                }
            } catch (Exception e1) {
                Toast.makeText(ctx, "Desire folder in sd card not found",
                        Toast.LENGTH_LONG).show();
                e1.printStackTrace();
            }
            _location = ctx.getFilesDir() + newFolder;
        }
        return _location;

    }

    private static boolean isSdPresent() {

        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    private static String newFolder = "/pictures/ringslove";
    /**
     * Read once when the class loads, so a later change of the storage root is not seen.
     */
    private static String extStorageDirectory = Environment
            .getExternalStorageDirectory().toString();

}
