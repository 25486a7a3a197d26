package com.fenvonia.extra;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import manager.AppManager;
import rx.subscriptions.CompositeSubscription;

/**
 * The base of the app's screens: one CompositeSubscription,
 * unsubscribed when the screen closes, and the screen's place in AppManager. The toolbar's up
 * arrow does what the back key does.
 */
public class BaseActivity extends AppCompatActivity {
    public CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        LCApplication.setContext(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LCApplication.setContext(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        compositeSubscription.unsubscribe();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
