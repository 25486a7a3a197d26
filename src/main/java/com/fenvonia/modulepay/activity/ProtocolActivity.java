/*
 * Shows the payment agreement in a scrollable text view, under a toolbar with the agreement's
 * title and a home-up button.
 */
package com.fenvonia.modulepay.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;

import res.Ids;
import res.Layouts;

public class ProtocolActivity extends BaseActivity {

    @BindView(Ids.tbProtocol)
    Toolbar tbProtocol;
    @BindView(Ids.tvProtocol)
    TextView tvProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.protocol);
        // Must follow setContentView so that the toolbar and text view exist when they are looked
        // up.
        ButterKnife.bind(this);

        tbProtocol.setTitle("示例课堂用户付费协议");
        setSupportActionBar(tbProtocol);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Lets the TextView scroll its own long text without a ScrollView, which works when the
        // layout limits the view's height.
        tvProtocol.setMovementMethod(ScrollingMovementMethod.getInstance());

    }
}
