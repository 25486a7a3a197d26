/*
 * Exposes the module's layout resource ids as constants: the main activity layout, the two filter
 * fragment layouts and a tree icon layout.
 */
package com.fenvonia.modulemain;

/**
 * activity_main is the same layout MainActivity sets directly through R.layout.activity_main.
 */
public final class MainResIdGroupC {
  public static final int activity_main = com.fenvonia.modulemain.R.layout.activity_main;
  public static final int fragment_course_filter_left = com.fenvonia.modulemain.R.layout.fragment_course_filter_left;
  public static final int fragment_homework_filter_left = com.fenvonia.modulemain.R.layout.fragment_homework_filter_left;
  public static final int tree_icon = com.fenvonia.modulemain.R.layout.tree_icon;
}
