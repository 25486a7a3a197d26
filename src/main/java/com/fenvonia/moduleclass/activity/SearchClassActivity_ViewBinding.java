/*
 * Binds SearchClassActivity's six view fields from a source view and sends clicks on the search
 * icon to onIvSearchClassClicked. unbind clears the fields and removes that click listener.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import app.res.ids.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchClassActivity_ViewBinding implements Unbinder {
    private SearchClassActivity target;

    /**
     * Kept so that unbind can remove the click listener it set on the search icon.
     */
    private View searchIconView;

    public SearchClassActivity_ViewBinding(final SearchClassActivity target, View source) {
        this.target = target;

        target.tbSearchClass = Utils.findRequiredViewAsType(source, IdRes.tb_search_class, "field 'tbSearchClass'", Toolbar.class);
        target.etSearchClass = Utils.findRequiredViewAsType(source, IdRes.et_search_class, "field 'etSearchClass'", EditText.class);
        // A single lookup serves both the typed ivSearchClass field and the click listener. The
        // description names both, so an error for a missing view points at each use.
        View view = Utils.findRequiredView(source, IdRes.iv_search_class, "field 'ivSearchClass' and method 'onIvSearchClassClicked'");
        target.ivSearchClass = Utils.castView(view, IdRes.iv_search_class, "field 'ivSearchClass'", ImageView.class);
        searchIconView = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat clicks until its posted re-enable
        // runs, so a fast double tap starts only one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onIvSearchClassClicked();
            }
        });
        target.rvSearchClass = Utils.findRequiredViewAsType(source, IdRes.rv_search_class, "field 'rvSearchClass'", RecyclerView.class);
        target.llSearchClassNoData = Utils.findRequiredViewAsType(source, IdRes.ll_search_class_no_data, "field 'llSearchClassNoData'", LinearLayout.class);
        target.srlSearchClass = Utils.findRequiredViewAsType(source, IdRes.srl_search_class, "field 'srlSearchClass'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchClassActivity target = this.target;
        // Unbinding works only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tbSearchClass = null;
        target.etSearchClass = null;
        target.ivSearchClass = null;
        target.rvSearchClass = null;
        target.llSearchClassNoData = null;
        target.srlSearchClass = null;

        // Removing the listener stops the icon from holding on to the activity, which the listener
        // captured as target.
        searchIconView.setOnClickListener(null);
        searchIconView = null;
    }
}
