/*
 * Hosts a MessageFragment in the id_content frame and passes it a canBack argument of true. On a
 * fresh start onCreate adds the fragment. When state is restored, the fragment manager normally
 * brings back the old fragment, and onRestoreInstanceState only adds a new one if the container is
 * still empty.
 */
package com.fenvonia.modulemessage.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulemessage.fragment.MessageFragment;

import res.IdRes;
import res.LayoutRes;

public class MessageActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; the fragment is placed by container id, so this
     * field is not read here.
     */
    @BindView(IdRes.id_content)
    FrameLayout idContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_message);
        // Must run after setContentView so that the bound view exists in the inflated layout.
        ButterKnife.bind(this);

        // Skipped on restore so that a second instance does not replace the fragment the manager
        // restores.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment messageFragment = new MessageFragment();
            Bundle args = new Bundle();
            args.putBoolean("canBack", true);
            messageFragment.setArguments(args);
            transaction.replace(IdRes.id_content, messageFragment);
            transaction.commit();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Rebuilds the same fragment with the same canBack argument as onCreate if none was
        // restored, so keep the two setups identical.
        if (getSupportFragmentManager().findFragmentById(IdRes.id_content) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment messageFragment = new MessageFragment();
            Bundle args = new Bundle();
            args.putBoolean("canBack", true);
            messageFragment.setArguments(args);
            transaction.replace(IdRes.id_content, messageFragment);
            transaction.commit();
        }
    }
}
