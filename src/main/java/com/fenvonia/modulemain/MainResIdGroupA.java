package com.fenvonia.modulemain;

/**
 * firstId is the colour MainActivity passes to SnackBarUtil for the exit hint.
 */
public final class MainResIdGroupA {
    public static final int firstId = com.fenvonia.modulemain.R.color.main_color;
    public static final int secondId = com.fenvonia.modulemain.R.color.main_div_color;
}
