/*
 * A dialog in the shared dialog style that shows a loading indicator layout.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.wang.avi.AVLoadingIndicatorView;

import res.StyleIds;
import res.ViewIds;

/**
 * 加载中弹框：居中的加载动画
 */
public class LoadingDialog extends Dialog {

    @BindView(ViewIds.avi)
    AVLoadingIndicatorView avi;

    public LoadingDialog(Context context) {
        super(context, StyleIds.dialog_style);
        setContentView(R.layout.dialog_loading);
        // Binding must follow setContentView, because ButterKnife finds avi in the inflated
        // layout.
        ButterKnife.bind(this);
    }
}
