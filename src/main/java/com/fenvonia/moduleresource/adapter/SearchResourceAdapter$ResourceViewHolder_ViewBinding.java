/*
 * Binds the six row views of a search-result holder by id and releases them again. The constructor
 * finds each id in the row view, checks its type and stores it in the holder's field. unbind
 * clears the same fields and works only once per binding.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import res.IdRes;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SearchResourceAdapter$ResourceViewHolder_ViewBinding implements Unbinder {
    private SearchResourceAdapter.ResourceViewHolder target;

    public SearchResourceAdapter$ResourceViewHolder_ViewBinding(SearchResourceAdapter.ResourceViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view is not of the
        // given class, so a layout that lacks any of these ids cannot be bound.
        target.ivResourceImg = Utils.findRequiredViewAsType(source, IdRes.iv_resource_img, "field 'ivResourceImg'", ImageView.class);
        target.tvResourceFileName = Utils.findRequiredViewAsType(source, IdRes.tv_resource_file_name, "field 'tvResourceFileName'", TextView.class);
        target.tvFileSize = Utils.findRequiredViewAsType(source, IdRes.tv_file_size, "field 'tvFileSize'", TextView.class);
        target.tvPeopleName = Utils.findRequiredViewAsType(source, IdRes.tv_people_name, "field 'tvPeopleName'", TextView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, IdRes.tv_send_time, "field 'tvSendTime'", TextView.class);
        target.tvResourceDownload = Utils.findRequiredViewAsType(source, IdRes.tv_resource_download, "field 'tvResourceDownload'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchResourceAdapter.ResourceViewHolder target = this.target;
        // Taking a local copy and clearing the field first makes a second unbind throw instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null, so all row binding must happen before
        // unbind.
        target.ivResourceImg = null;
        target.tvResourceFileName = null;
        target.tvFileSize = null;
        target.tvPeopleName = null;
        target.tvSendTime = null;
        target.tvResourceDownload = null;
    }
}
