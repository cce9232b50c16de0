/*
 * Global mutable settings shared between screens, including the selected frame index.
 */
package com.ixnoza.college.love.photo.frames;

public class Util {
    public static  int colorCode=-1;
    public static String fontName="c9.ttf";
    public static String txt="";
    public static int ICON_INDEX=0;
}
