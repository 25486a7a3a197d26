/*
 * Shows the points-instructions screen: it inflates its layout, binds the toolbar, titles it and
 * installs it as the action bar with an up arrow.
 */
package com.yh.learningclan.rankinglist.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;

import resources.IdRes;
import resources.LayoutIds;

public class InstructionsActivity extends BaseActivity {
    @BindView(IdRes.tbTitle)
    Toolbar tbTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityInstructions);
        // Binding must follow setContentView, since the toolbar is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        tbTitle.setTitle("积分说明");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
