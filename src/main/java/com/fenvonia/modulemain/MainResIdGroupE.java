/*
 * Exposes one style resource id as a constant.
 */
package com.fenvonia.modulemain;

public final class MainResIdGroupE {
  public static final int course_layout_quick_tv = com.fenvonia.modulemain.R.style.course_layout_quick_tv;
}
