package com.fenvonia.modulemain;

/**
 * Holds a single style id from this module's resources.
 */
public final class MainResIdGroupE {
  public static final int firstId = com.fenvonia.modulemain.R.style.course_layout_quick_tv;
}
