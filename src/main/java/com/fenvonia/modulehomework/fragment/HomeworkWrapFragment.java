/*
 * Hosts a HomeworksFragment as a child fragment in the id_homework_content frame, creating it only
 * when neither the field nor the child fragment manager already holds one. The ButterKnife
 * unbinder from onCreateView is released in onDestroyView.
 */
package com.fenvonia.modulehomework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import res.LayoutIds;
import res.ViewIds;

/**
 * 作业的wrap fragment，实际功能由HomeworksFragment实现。
 */
public class HomeworkWrapFragment extends Fragment {

    @BindView(ViewIds.id_homework_content)
    FrameLayout idHomeworkContent;

    private Fragment contentFragment;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.f_homeworks_wrap, container, false);
        unbinder = ButterKnife.bind(this, view);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // After the view is recreated or state is restored, the child manager may already hold the
        // fragment in that container; looking it up first avoids adding a second copy.
        if (null == contentFragment) {
            contentFragment = getChildFragmentManager().findFragmentById(ViewIds.id_homework_content);
        }
        if (null == contentFragment) {
            contentFragment = new HomeworksFragment();
            transaction.add(ViewIds.id_homework_content, contentFragment);
        }
        transaction.show(contentFragment);
        transaction.commit();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded and nulled so a repeat call cannot unbind twice, which the binding rejects with
        // an exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
