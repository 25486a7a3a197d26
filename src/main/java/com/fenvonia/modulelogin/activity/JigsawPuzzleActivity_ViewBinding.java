/*
 * Fills the captcha screen's WebView and title bar fields from the given root view and clears them
 * again on unbind. A second unbind throws because target is already null.
 */
package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.hjq.bar.TitleBar;

import res.ViewIds;

import butterknife.internal.Utils;

//拼图界面ViewBinding,用于简化视图绑定
public class JigsawPuzzleActivity_ViewBinding implements Unbinder {

    private JigsawPuzzleActivity target;

    public JigsawPuzzleActivity_ViewBinding(JigsawPuzzleActivity target, View source) {
        this.target = target;

        // Throws during binding if either id is missing from the layout or names a view of a
        // different type.
        target.wvJigsawPuzzle = Utils.findRequiredViewAsType(source, ViewIds.wv_jigsaw_puzzle, "field 'wvJigsawPuzzle'", WebView.class);
        target.tbTestingTitle = Utils.findRequiredViewAsType(source, ViewIds.tb_testing_title, "field 'tbTestingTitle'", TitleBar.class);
    }

    @Override
    public void unbind() {
        JigsawPuzzleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.wvJigsawPuzzle = null;
            target.tbTestingTitle = null;
        }
    }
}
