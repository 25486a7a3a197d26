/*
 * Shows a toolbar titled "班级" above a FrameLayout and places a single ClassFragment in that frame
 * through the child fragment manager. The Unbinder kept from ButterKnife.bind is released in
 * onDestroyView.
 */
package com.fenvonia.moduleclass.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.res.ids.IdRes;
import app.res.ids.LayoutRes;

public class ClassWrapFragment extends Fragment {
    @BindView(IdRes.tbFragmentClass)
    Toolbar tbFragmentClass;
    @BindView(IdRes.idClassContent)
    FrameLayout idClassContent;
    private Fragment currentFragment;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(LayoutRes.fragment_class_wrap, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        tbFragmentClass.setTitle("班级");
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Only the first onCreateView on this instance creates and adds the child. Later calls
        // reuse the kept instance and only show it.
        if (currentFragment == null) {
            currentFragment = new ClassFragment();
            fragmentTransaction.add(IdRes.idClassContent, currentFragment);
        }
        fragmentTransaction.show(currentFragment);
        // commit schedules the transaction rather than running it at once, so the child's view
        // appears after this method returns.
        fragmentTransaction.commit();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting unbinder to null after the call keeps a later onDestroyView from unbinding
        // twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
