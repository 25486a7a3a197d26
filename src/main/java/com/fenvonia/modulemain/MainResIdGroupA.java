package com.fenvonia.modulemain;

/**
 * main_color is the colour MainActivity passes to SnackBarUtil for the exit hint.
 */
public final class MainResIdGroupA {
    public static final int main_color = com.fenvonia.modulemain.R.color.main_color;
    public static final int main_div_color = com.fenvonia.modulemain.R.color.main_div_color;
}
