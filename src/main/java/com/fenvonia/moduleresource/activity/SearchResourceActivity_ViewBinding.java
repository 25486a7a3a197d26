/*
 * Connects SearchResourceActivity's annotated view fields and click handlers to the views under a
 * given root, and undoes this in unbind. The constructor looks up each view by its IdRes id,
 * failing if one is missing or of the wrong type. It gives the search icon and the back link
 * debounced listeners that call the activity's handler methods. Those two views are also kept here
 * so unbind can detach their listeners.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import res.IdRes;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchResourceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also makes a second unbind detectable.
     */
    private SearchResourceActivity target;

    private View ivSearchResourceSearchView;
    private View tvResourceSearchGoBackView;

    public SearchResourceActivity_ViewBinding(final SearchResourceActivity target, View source) {
        this.target = target;

        // Reused for the two views that are both a field and a click target.
        View view;
        target.tbSearchResource = Utils.findRequiredViewAsType(source, IdRes.tb_search_resource, "field 'tbSearchResource'", Toolbar.class);
        target.pbSearchResource = Utils.findRequiredViewAsType(source, IdRes.pb_search_resource, "field 'pbSearchResource'", ProgressBar.class);
        target.etSearchResource = Utils.findRequiredViewAsType(source, IdRes.et_search_resource, "field 'etSearchResource'", EditText.class);
        view = Utils.findRequiredView(source, IdRes.iv_search_resource_search, "field 'ivSearchResourceSearch' and method 'onIvSearchResourceSearchClicked'");
        target.ivSearchResourceSearch = Utils.castView(view, IdRes.iv_search_resource_search, "field 'ivSearchResourceSearch'", ImageView.class);
        ivSearchResourceSearchView = view;
        // The debouncing listener ignores taps that come too soon after a handled one, so rapid
        // taps do not start several searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvSearchResourceSearchClicked();
            }
        });
        view = Utils.findRequiredView(source, IdRes.tv_resource_search_go_back, "field 'tvResourceSearchGoBack' and method 'tvResourceSearchGoBackOnclick'");
        target.tvResourceSearchGoBack = Utils.castView(view, IdRes.tv_resource_search_go_back, "field 'tvResourceSearchGoBack'", TextView.class);
        tvResourceSearchGoBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvResourceSearchGoBackOnclick();
            }
        });
        target.rvSearchResource = Utils.findRequiredViewAsType(source, IdRes.rv_search_resource, "field 'rvSearchResource'", RecyclerView.class);
        target.llSearchResourceNoData = Utils.findRequiredViewAsType(source, IdRes.ll_search_resource_no_data, "field 'llSearchResourceNoData'", LinearLayout.class);
        target.srlSearchResource = Utils.findRequiredViewAsType(source, IdRes.srl_search_resource, "field 'srlSearchResource'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchResourceActivity target = this.target;
        // A second unbind throws instead of clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbSearchResource = null;
        target.pbSearchResource = null;
        target.etSearchResource = null;
        target.ivSearchResourceSearch = null;
        target.tvResourceSearchGoBack = null;
        target.rvSearchResource = null;
        target.llSearchResourceNoData = null;
        target.srlSearchResource = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbinding.
        ivSearchResourceSearchView.setOnClickListener(null);
        ivSearchResourceSearchView = null;
        tvResourceSearchGoBackView.setOnClickListener(null);
        tvResourceSearchGoBackView = null;
    }
}
