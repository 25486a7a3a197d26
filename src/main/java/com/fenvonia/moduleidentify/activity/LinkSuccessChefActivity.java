/*
 * A bare AppCompatActivity that only inflates activity_link_success_chef; it binds no views and
 * sends no requests.
 */
package com.fenvonia.moduleidentify.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import res.LayoutRes;

public class LinkSuccessChefActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_link_success_chef);
    }
}
