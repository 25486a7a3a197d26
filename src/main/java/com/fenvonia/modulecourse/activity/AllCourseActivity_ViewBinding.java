/*
 * Connects AllCourseActivity's view fields to the views in a source view by id, and gives each of
 * the four filter labels a debouncing click listener that calls the activity's matching handler.
 * The constructor does all lookups and listener setup, and unbind undoes both. A missing or
 * wrongly typed view is reported through ButterKnife's Utils lookup, with the field name in the
 * message.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.Ids;

public class AllCourseActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already gone.
     */
    private AllCourseActivity target;

    /**
     * The four label views are kept only so unbind can remove their click listeners.
     */
    private View tvAllView;
    private View tvNewView;
    private View tvPopularView;
    private View tvBoutiqueView;

    public AllCourseActivity_ViewBinding(final AllCourseActivity target, View source) {
        this.target = target;

        View view;
        // Each Utils call looks up the view by id and casts it to the field's type; the string
        // names the field and handler for the error message.
        target.tbContent = Utils.findRequiredViewAsType(source, Ids.tb_content, "field 'tbContent'", Toolbar.class);
        view = Utils.findRequiredView(source, Ids.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
        target.tvAll = Utils.castView(view, Ids.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = view;
        // The anonymous listener captures target, so the click keeps calling the activity until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvAllClicked();
            }
        });
        view = Utils.findRequiredView(source, Ids.tv_new, "field 'tvNew' and method 'onTvNewClicked'");
        target.tvNew = Utils.castView(view, Ids.tv_new, "field 'tvNew'", TextView.class);
        tvNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvNewClicked();
            }
        });
        view = Utils.findRequiredView(source, Ids.tv_popular, "field 'tvPopular' and method 'onTvPopularClicked'");
        target.tvPopular = Utils.castView(view, Ids.tv_popular, "field 'tvPopular'", TextView.class);
        tvPopularView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvPopularClicked();
            }
        });
        view = Utils.findRequiredView(source, Ids.tv_boutique, "field 'tvBoutique' and method 'onTvBoutiqueClicked'");
        target.tvBoutique = Utils.castView(view, Ids.tv_boutique, "field 'tvBoutique'", TextView.class);
        tvBoutiqueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvBoutiqueClicked();
            }
        });
        target.rvAllCourse = Utils.findRequiredViewAsType(source, Ids.rv_all_course, "field 'rvAllCourse'", RecyclerView.class);
        target.llAllCourseNoData = Utils.findRequiredViewAsType(source, Ids.ll_all_course_no_data, "field 'llAllCourseNoData'", LinearLayout.class);
    }

    /**
     * Can run only once: target is nulled before the work starts, so a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        AllCourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbContent = null;
        target.tvAll = null;
        target.tvNew = null;
        target.tvPopular = null;
        target.tvBoutique = null;
        target.rvAllCourse = null;
        target.llAllCourseNoData = null;

        // Removing the listeners drops their hold on the activity, and the view references are
        // then cleared.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvNewView.setOnClickListener(null);
        tvNewView = null;
        tvPopularView.setOnClickListener(null);
        tvPopularView = null;
        tvBoutiqueView.setOnClickListener(null);
        tvBoutiqueView = null;
    }
}
