/*
 * Shows a pushed image in a dialog-styled screen. It loads the imageId extra through Picasso,
 * shows a placeholder until the image arrives, and closes when the OK text is tapped.
 */
package com.fenvonia.extra.jpush;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.R;
import com.fenvonia.extra.R2;
import com.squareup.picasso.Picasso;

public class NoticeImageDialogActivity extends Activity {
    @BindView(R2.id.tvInfoOK)
    TextView tvInfoOK;
    @BindView(R2.id.ivNoticeContent)
    ImageView ivNoticeContent;
    @BindView(R2.id.vDivider)
    View vDivider;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_image_notice);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        String imageId = getIntent().getStringExtra("imageId");
        // The imageId extra is handed to Picasso as a path or URL.
        Picasso.with(this).load(imageId).placeholder(R.mipmap.no_img).into(ivNoticeContent);
        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
