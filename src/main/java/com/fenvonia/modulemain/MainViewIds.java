/*
 * Exposes eight view ids as static int constants, each set to the R.id field of the same name, so
 * code in this package can refer to the filter-panel views through this one holder.
 */
package com.fenvonia.modulemain;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class MainViewIds {
    public static final int iv_class_drawer = R.id.iv_class_drawer;
    public static final int iv_subject_drawer = R.id.iv_subject_drawer;
    public static final int rl_class_filter = R.id.rl_class_filter;
    public static final int rl_subject_filter = R.id.rl_subject_filter;
    public static final int tv_class_filter_title = R.id.tv_class_filter_title;
    public static final int tv_complate = R.id.tv_complate;
    public static final int tv_reset = R.id.tv_reset;
    public static final int tv_subject_filter_title = R.id.tv_subject_filter_title;
}
