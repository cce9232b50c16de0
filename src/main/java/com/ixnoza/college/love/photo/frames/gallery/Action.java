/*
 * Intent action names for multiple pick, single pick and show, all with the "luminous." prefix.
 */
package com.ixnoza.college.love.photo.frames.gallery;

public class Action {
	public static final String ACTION_MULTIPLE_PICK = "luminous.ACTION_MULTIPLE_PICK";

	public static final String ACTION_PICK = "luminous.ACTION_PICK";

	public static final String ACTION_SHOW = "luminous.ACTION_SHOW";
}
