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

import res.LayoutIds;
import res.ViewIds;

/**
 * 作业的wrap fragment，实际功能由HomeworksFragment实现。
 */
public class HomeworkWrapFragment extends Fragment {

    @BindView(ViewIds.id_homework_content)
    FrameLayout idHomeworkContent;

    private Fragment contentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.f_homeworks_wrap, container, false);
        ButterKnife.bind(this, view);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The content fragment is created and added only on the first view creation. Later view
        // creations reuse the same instance instead of adding it again.
        if (null == contentFragment) {
            contentFragment = new HomeworksFragment();
            transaction.add(ViewIds.id_homework_content, contentFragment);
        }
        transaction.show(contentFragment);
        transaction.commit();
        return view;
    }

}
