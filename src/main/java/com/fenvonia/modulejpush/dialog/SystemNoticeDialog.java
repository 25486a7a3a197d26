/*
 * Shows a system notice's text in a scrollable dialog with two actions: OK, which closes the
 * dialog, and a navigate action that opens a notice screen through the router. The layout and
 * bindings are set up in the constructor, and the content and the navigation target are supplied
 * separately afterwards. The navigate action does nothing until bindNavigation has been called.
 */
package com.fenvonia.modulejpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jpushresources.DialogLayouts;
import jpushresources.ViewIds;

import router.ArouterHelper;

public class SystemNoticeDialog extends Dialog {

    @BindView(ViewIds.tvNoticeTitle) TextView tvNoticeTitle;
    @BindView(ViewIds.tvNoticeContent) TextView tvNoticeContent;
    @BindView(ViewIds.vDivider) View vDivider;
    @BindView(ViewIds.tvInfoOk) TextView tvInfoOK;
    @BindView(ViewIds.tvNavigatorTo) TextView tvNavigatorTo;

    public SystemNoticeDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setContentView(DialogLayouts.systemNotice);
        ButterKnife.bind(this);

        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        // The scrolling movement method lets a long notice scroll inside the fixed dialog area.
        tvNoticeContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Replaces the whole text on each call, and the title view is left unchanged.
     */
    public void setNoticeContent(String string) {
        tvNoticeContent.setText(string);
    }

    /**
     * A later call replaces the listener, so only the most recent noticeId is used when the action
     * is tapped.
     */
    public void bindNavigation(final String noticeId) {
        tvNavigatorTo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Builds a route to the system notice screen with the id as the "sysNoticeId"
                // extra, then closes this dialog after starting the navigation.
                ArouterHelper.getInstance().build("/message/SystemNoticeActivity").withString("sysNoticeId", noticeId).navigation();
                dismiss();
            }
        });
    }
}
