/*
 * Shows an image in a dialog with a single dismiss button. The constructor inflates the layout and
 * binds the views at once, so showNoticeImage can be called any time after construction. Glide
 * loads the URL into the image view, showing a placeholder until the load finishes.
 */
package com.fenvonia.modulejpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jpushresources.DialogLayouts;
import jpushresources.ImageResources;
import jpushresources.ViewIds;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class NoticeImageDialog extends Dialog {
    @BindView(ViewIds.ivNoticeContent) ImageView ivNoticeContent;
    @BindView(ViewIds.vDivider) View vDivider;
    @BindView(ViewIds.tvInfoOk) TextView tvInfoOK;

    public NoticeImageDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setContentView(DialogLayouts.noticeImage);
        // Binding has to come after setContentView, because the bound views are looked up in the
        // content just set.
        ButterKnife.bind(this);

        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showNoticeImage(String url) {
        RequestOptions options = new RequestOptions();
        // The placeholder is shown while the load is in progress, and centerCrop fills the view by
        // cropping the overflow instead of letting the image appear letterboxed.
        options.placeholder(ImageResources.noticePlaceholder).centerCrop();

        // Glide is keyed to the dialog's context, and the load runs asynchronously, so this method
        // returns before the image appears.
        Glide.with(getContext()).load(url).apply(options).into(ivNoticeContent);
    }
}
