/*
 * Shows a scrollable text notice in a dialog that closes from an OK button. When the text contains
 * "http", everything from the first "http" onward is replaced by a fixed link label coloured and
 * underlined with spans, and tapping the text opens the cut-off part as a URI. The views are bound
 * in the constructor, so showNoticeText works right after construction.
 */
package com.fenvonia.modulejpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.LCApplication;

import jpushresources.ColorResources;
import jpushresources.DialogLayouts;
import jpushresources.ViewIds;

public class NoticeTextDialog extends Dialog {
    @BindView(ViewIds.tvNoticeTitle) TextView tvNoticeTitle;
    @BindView(ViewIds.tvNoticeContent) TextView tvNoticeContent;
    @BindView(ViewIds.vDivider) View vDivider;
    @BindView(ViewIds.tvInfoOk) TextView tvInfoOK;

    public NoticeTextDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setContentView(DialogLayouts.noticeText);
        ButterKnife.bind(this);

        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        // The scrolling movement method lets content that is longer than the view be scrolled
        // inside the dialog.
        tvNoticeContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void showNoticeText(final String notice) {
        tvNoticeContent.setText(notice);
        // The first setText above stays in place only when no "http" occurs; otherwise it is
        // replaced by the spanned text below.
        if (notice.contains("http")) {
            tvNoticeContent.setClickable(true);
            String firstStr = notice.substring(0, notice.indexOf("http"));
            // the appended link text is 10 characters long
            SpannableString ss = new SpannableString(firstStr + "点我跳转详细推荐页面");
            // The span bounds follow the label's length, so changing the label text means changing
            // the 10 in both setSpan calls, or the colour and underline will cover the wrong
            // range.
            ss.setSpan(new ForegroundColorSpan(
                            LCApplication.getContext().getResources().getColor(ColorResources.linkText)), firstStr.length(),
                    firstStr.length() + 10, 0);
            ss.setSpan(new UnderlineSpan(), firstStr.length(), firstStr.length() + 10, 0);
            tvNoticeContent.setText(ss);
            // The listener sits on the whole text view, so a tap anywhere in the notice opens the
            // link, not only on the label.
            tvNoticeContent.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The URI runs from the first "http" to the end of the notice, so any text
                    // after the URL becomes part of the URI passed to parse.
                    String s = notice.substring(notice.indexOf("http"));
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    // The activity is started from the application context rather than an
                    // activity, and Android requires the new-task flag in that case.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    LCApplication.getContext().startActivity(intent);
                }
            });
        }
    }
}
