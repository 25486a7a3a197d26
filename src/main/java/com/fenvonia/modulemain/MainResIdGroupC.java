package com.fenvonia.modulemain;

/**
 * firstId is the same layout MainActivity sets directly through R.layout.activity_main.
 */
public final class MainResIdGroupC {
  public static final int firstId = com.fenvonia.modulemain.R.layout.activity_main;
  public static final int secondId = com.fenvonia.modulemain.R.layout.fragment_course_filter_left;
  public static final int thirdId = com.fenvonia.modulemain.R.layout.fragment_homework_filter_left;
  public static final int fourthId = com.fenvonia.modulemain.R.layout.tree_icon;
}
