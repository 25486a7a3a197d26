/*
 * Exposes the course tab's normal and selected icon ids as constants.
 */
package com.fenvonia.modulemain;

public final class MainResIdGroupD {
    public static final int ic_main_course = com.fenvonia.modulemain.R.mipmap.ic_main_course;
    public static final int ic_main_course_selected = com.fenvonia.modulemain.R.mipmap.ic_main_course_selected;
}
