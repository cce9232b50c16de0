/*
 * Shared constants and static state: a preference key, a store URL string, and two statically held
 * bitmaps visible to any class.
 */
package com.ixnoza.college.love.photo.frames.gallery;

import android.graphics.Bitmap;

public class Constants {
	

	public static final String PREF_STRING_circular = "circular image";
	public static String AppUrl="https://play.google.com/store/apps/details?id=com.example.photoframe&hl=en";
	public static Bitmap staticBmp,staticBmp2;

}
