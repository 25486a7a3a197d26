/*
 * Shows pushed text in a dialog-styled screen: the content extra fills a scrollable text view, and
 * tapping OK closes the screen.
 */
package com.fenvonia.extra.jpush;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.R;
import com.fenvonia.extra.R2;

public class NoticeTextDialogActivity extends Activity {
    @BindView(R2.id.tvNoticeTitle)
    TextView tvNoticeTitle;
    @BindView(R2.id.tvNoticeContent)
    TextView tvNoticeContent;
    @BindView(R2.id.vDivider)
    View vDivider;
    @BindView(R2.id.tvInfoOK)
    TextView tvInfoOK;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_text_notice);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        String content = getIntent().getStringExtra("content");
        tvNoticeContent.setText(content);
        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The scrolling movement method lets the content scroll inside the text view when it is
        // taller than the view.
        tvNoticeContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
