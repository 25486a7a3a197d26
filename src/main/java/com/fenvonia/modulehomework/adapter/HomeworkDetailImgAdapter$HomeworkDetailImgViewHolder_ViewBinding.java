/*
 * Looks up the image view of one picture row and stores it in the holder's field, then sets it
 * back to null on unbind.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.HomeworkResources;

public class HomeworkDetailImgAdapter$HomeworkDetailImgViewHolder_ViewBinding implements Unbinder {
    private HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target;

    public HomeworkDetailImgAdapter$HomeworkDetailImgViewHolder_ViewBinding(HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing from the row or names a view that is not an ImageView.
        target.ivHomeworkDetailImg = Utils.findRequiredViewAsType(source, HomeworkResources.HomeworkIds.iv_homework_detail_img, "field 'ivHomeworkDetailImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target = this.target;
        // A second unbind call throws here, since target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHomeworkDetailImg = null;
    }
}
