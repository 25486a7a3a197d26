/*
 * Hosts MineFragment as a child fragment below a toolbar. onCreateView inflates the layout, binds
 * the toolbar and content container, sets a fixed title, then reuses or adds the child and shows
 * it. onDestroyView releases the bindings.
 */
package com.fenvonia.modulemine.fragment;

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

import app.res.layout.IdResources;
import app.res.layout.ResLayout;

public class MineWrapFragment extends Fragment {
    @BindView(IdResources.tbFragmentMine)
    Toolbar tbFragmentMine;
    @BindView(IdResources.idMineContent)
    FrameLayout idMineContent;

    private Fragment mineFragment;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResLayout.fragmentMineWrap, container, false);
        unbinder = ButterKnife.bind(this, view);
        tbFragmentMine.setTitle("我的");

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The field outlives view recreation, and the child manager may already hold a restored
        // child in the container. A new MineFragment is added only when both are empty, which
        // avoids stacking duplicates.
        if (mineFragment == null) {
            mineFragment = getChildFragmentManager().findFragmentById(IdResources.idMineContent);
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            fragmentTransaction.add(IdResources.idMineContent, mineFragment);
        }
        fragmentTransaction.show(mineFragment);
        // commit() schedules the transaction instead of running it at once.
        fragmentTransaction.commit();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset stop a repeated onDestroyView from calling unbind() twice,
        // which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
