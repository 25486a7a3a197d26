/*
 * Fills the four views of a SearchClassAdapter result row (name, teacher, creation time and icon)
 * from the row's view tree, and sets them back to null on unbind. Only those view fields are
 * handled here, and the holder's plain string fields are left untouched.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ids.IdRes;

public class SearchClassAdapter$SearchClassViewHolder_ViewBinding implements Unbinder {
    private SearchClassAdapter.SearchClassViewHolder target;

    /**
     * Lookups are by id inside source. A missing view, or one that is not of the requested class,
     * fails with the quoted field name in the message.
     */
    public SearchClassAdapter$SearchClassViewHolder_ViewBinding(SearchClassAdapter.SearchClassViewHolder search, View source) {
        this.target = search;
        search.tvSearchClassName = Utils.findRequiredViewAsType(source, IdRes.tvSearchClassName, "field 'tvSearchClassName'", TextView.class);
        search.tvSearchClassTeacher = Utils.findRequiredViewAsType(source, IdRes.tvSearchClassTeacher, "field 'tvSearchClassTeacher'", TextView.class);
        search.tvSearchClassTime = Utils.findRequiredViewAsType(source, IdRes.tvSearchClassTime, "field 'tvSearchClassTime'", TextView.class);
        search.ivSearchClassIcon = Utils.findRequiredViewAsType(source, IdRes.ivSearchClassIcon, "field 'ivSearchClassIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Once target is null, any further unbind throws IllegalStateException rather than
        // clearing the fields again.
        SearchClassAdapter.SearchClassViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvSearchClassName = null;
            target.tvSearchClassTeacher = null;
            target.tvSearchClassTime = null;
            target.ivSearchClassIcon = null;
        }
    }
}
