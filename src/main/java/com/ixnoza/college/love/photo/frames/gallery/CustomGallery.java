/*
 * Gallery entry that pairs a file path with a selection flag, which starts false.
 */
package com.ixnoza.college.love.photo.frames.gallery;

public class CustomGallery {
	
	public String sdcardPath;

	public boolean isSeleted = false;
}
