package com.fenvonia.modulemain;
public final class R {
  public static final class anim extends com.fenvonia.learningclanmsaq.R.anim {}
  public static final class animator extends com.fenvonia.learningclanmsaq.R.animator {}
  public static final class attr extends com.fenvonia.learningclanmsaq.R.attr {}
  public static final class bool extends com.fenvonia.learningclanmsaq.R.bool {}
  public static final class color extends com.fenvonia.learningclanmsaq.R.color {}
  public static final class dimen extends com.fenvonia.learningclanmsaq.R.dimen {}
  public static final class drawable extends com.fenvonia.learningclanmsaq.R.drawable {}
  public static final class id extends com.fenvonia.learningclanmsaq.R.id {}
  public static final class integer extends com.fenvonia.learningclanmsaq.R.integer {}
  public static final class interpolator extends com.fenvonia.learningclanmsaq.R.interpolator {}
  public static final class layout extends com.fenvonia.learningclanmsaq.R.layout {}
  public static final class mipmap extends com.fenvonia.learningclanmsaq.R.mipmap {}
  public static final class plurals extends com.fenvonia.learningclanmsaq.R.plurals {}
  public static final class string extends com.fenvonia.learningclanmsaq.R.string {}
  public static final class style extends com.fenvonia.learningclanmsaq.R.style {}
  public static final class xml extends com.fenvonia.learningclanmsaq.R.xml {}
  public static final class styleable extends com.fenvonia.learningclanmsaq.R.styleable {}
}
