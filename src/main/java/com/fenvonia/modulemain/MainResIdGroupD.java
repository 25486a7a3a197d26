package com.fenvonia.modulemain;

/**
 * Holds the course tab icons, plain and selected.
 */
public final class MainResIdGroupD {
    public static final int firstId = com.fenvonia.modulemain.R.mipmap.ic_main_course;
    public static final int secondId = com.fenvonia.modulemain.R.mipmap.ic_main_course_selected;
}
