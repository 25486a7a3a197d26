/*
 * Builds the resource tab's wrapper screen. onCreateView inflates the layout, binds the title,
 * search icon and content frame through ButterKnife, sets the title text and places a new
 * ResourceFragment in the content frame. Tapping the search icon opens SearchResourceActivity.
 * onDestroyView releases the bindings once the view is gone, which clears the view fields.
 */
package com.fenvonia.moduleresource.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import resourceres.IdRes;
import resourceres.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.moduleresource.activity.SearchResourceActivity;

public class ResourceWrapFragment extends Fragment {

    @BindView(IdRes.tv_title)
    TextView tvTitle;
    @BindView(IdRes.iv_search_resource)
    ImageView ivSearchResource;

    @BindView(IdRes.id_resource_content)
    FrameLayout idResourceContent;

    /**
     * Holds the binding returned by ButterKnife.bind. It is non-null only between onCreateView and
     * onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_resource_wrap, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This must come after the bind call, because tvTitle is only assigned by that call and is
        // null before it.
        tvTitle.setText("资源");
        // This uses the child fragment manager, so the hosted ResourceFragment belongs to this
        // fragment.
        FragmentTransaction manager = getChildFragmentManager().beginTransaction();
        ResourceFragment workFragment = new ResourceFragment();
        // replace swaps out whatever the frame holds. onCreateView runs again whenever the view is
        // recreated, so each recreation commits a fresh ResourceFragment.
        manager.replace(IdRes.id_resource_content, workFragment);
        manager.commit();
        return view;
    }

    @OnClick(IdRes.iv_search_resource)
    public void onTvMyDownloadClicked() {
        startActivity(new Intent(getActivity(), SearchResourceActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second onDestroyView do nothing. Without them, the
        // binding's unbind would throw "Bindings already cleared."
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
