/*
 * Plain value holder that pairs a frame rate with an image address and a video name.
 * HelpingClass.imgs keeps a static list of these. The no-argument constructor leaves both strings
 * null and the rate zero.
 */
package com.ixnoza.college.love.photo.frames;

public class Util_Team_Squad {
	int framerate;
	String imgAddress;
	String videoName;

	public Util_Team_Squad() {
	}

	public Util_Team_Squad(int framerate, String imgAddress, String videoName) {
		super();
		this.framerate = framerate;
		this.imgAddress = imgAddress;
		this.videoName = videoName;
	}

	public void setFramerate(int framerate) {
		this.framerate = framerate;
	}

	public int getFramerate() {
		return this.framerate;
	}

	public void setImgAddresse(String imgAddress) {
		this.imgAddress = imgAddress;
	}

	public String getImgAddress() {
		return this.imgAddress;
	}

	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}

	public String getVideoName() {
		return this.videoName;
	}
}
