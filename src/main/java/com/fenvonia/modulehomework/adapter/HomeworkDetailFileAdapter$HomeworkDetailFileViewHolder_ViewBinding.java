/*
 * Looks up the two text views of one file row and stores them in the holder's fields, then sets
 * them back to null on unbind.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.HomeworkResources;

public class HomeworkDetailFileAdapter$HomeworkDetailFileViewHolder_ViewBinding implements Unbinder {
    private HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target;

    public HomeworkDetailFileAdapter$HomeworkDetailFileViewHolder_ViewBinding(HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or names a view that is not a
        // TextView. The quoted field name is used in that error message.
        target.tvHomeworkDetailFile = Utils.findRequiredViewAsType(source, HomeworkResources.HomeworkIds.tv_homework_detail_file, "field 'tvHomeworkDetailFile'", TextView.class);
        target.tvHomeworkDetailFileLabel = Utils.findRequiredViewAsType(source, HomeworkResources.HomeworkIds.tv_homework_detail_file_label, "field 'tvHomeworkDetailFileLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target = this.target;
        // Only the first unbind succeeds, because target is nulled here and a later call finds it
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHomeworkDetailFile = null;
        target.tvHomeworkDetailFileLabel = null;
    }
}
