/*
 * Shows one warning as HTML in a WebView under a toolbar titled with the warning's title. Both the
 * title and the HTML body come from extras on the launching intent.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.yh.learningclan.foodmanagement.R;

public class WarningContentActivity extends BaseActivity {

    @BindView(R.id.tbTitle)
    Toolbar tbTitle;
    @BindView(R.id.wvContent)
    WebView wvContent;

    private String title;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_content);
        // Binding has to follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);

        //标题栏
        tbTitle.setTitle("");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The extras are read by the keys "title" and "warningContent". A missing extra yields
        // null, and that null goes to setTitle or to the WebView unchanged.
        title=getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("warningContent");

        tbTitle.setTitle(title);
        // A null base URL and "text/html" with "utf-8" make the WebView render the extra's string
        // as inline HTML, with no origin page to resolve relative links against.
        wvContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

    }
}
