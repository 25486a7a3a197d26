/*
 * Lists the classes a search returns in a RecyclerView, followed by one load-more footer row. The
 * caller sets the results with setItems, appends later pages with addItems and switches the footer
 * with setShowFooter. Every position before the last is bound as a
 * SearchClassForJoinBean.ClasslistBean. Its text and icon are filled, and the class id, code, open
 * and apply status and the shown name are copied onto the holder so code holding only the holder
 * can read them. The last position is always the footer, which is shown or collapsed according to
 * the flag.
 */
package com.fenvonia.moduleclass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleclass.bean.SearchClassForJoinBean;

import java.util.List;

import app.res.ids.DrawableResIds;
import app.res.ids.IdRes;
import app.res.ids.LayoutRes;

/**
 * Elements are cast to SearchClassForJoinBean.ClasslistBean when bound, so any other element type
 * throws ClassCastException.
 */
public class SearchClassAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * True by default, so the footer shows until setShowFooter(false) is called.
     */
    private boolean showFooter = true;

    public SearchClassAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Adds one extra row for the footer once a list is set. With no list there are no rows,
        // and an empty list gives one row that holds only the footer.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // the last position holds the load-more footer
        if ((position + 1) == getItemCount()) {
            // With 4 results the count is 5, so position 4 is the footer and positions 0 to 3 are
            // results.
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        switch (itemType) {
            case 0:
                SearchClassViewHolder searchClassViewHolder = (SearchClassViewHolder) holder;
                SearchClassForJoinBean.ClasslistBean searchClassForJoinBean = (SearchClassForJoinBean.ClasslistBean) items.get(position);
                // With school "A", class "B" and nickname "C", the name reads "A B (C)". Without a
                // nickname it reads "A B". displayName stores the same string as the text view.
                if (searchClassForJoinBean.getNickname() == null) {
                    searchClassViewHolder.tvSearchClassName.setText(searchClassForJoinBean.getSchoolName() + " " + searchClassForJoinBean.getClassName());
                    searchClassViewHolder.displayName = searchClassForJoinBean.getSchoolName() + " " + searchClassForJoinBean.getClassName();
                } else {
                    searchClassViewHolder.tvSearchClassName.setText(searchClassForJoinBean.getSchoolName() + " " + searchClassForJoinBean.getClassName() + " (" + searchClassForJoinBean.getNickname() + ")");
                    searchClassViewHolder.displayName = searchClassForJoinBean.getSchoolName() + " " + searchClassForJoinBean.getClassName() + " (" + searchClassForJoinBean.getNickname() + ")";
                }
                // Both labels get fixed prefix text followed by the bean value as returned. Java
                // string concatenation turns a null value into the text "null".
                searchClassViewHolder.tvSearchClassTeacher.setText("班主任：" + searchClassForJoinBean.getMemberName());
                searchClassViewHolder.tvSearchClassTime.setText("创建时间：" + searchClassForJoinBean.getCreateTimeStr());
                // A null or empty image id shows the logo resource directly, with no network load.
                // Otherwise Glide requests a version 480 pixels wide and uses the logo as the
                // placeholder.
                if (TextUtils.isEmpty(searchClassForJoinBean.getImageId())) {
                    searchClassViewHolder.ivSearchClassIcon.setImageResource(DrawableResIds.logoRes);
                } else {
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(DrawableResIds.logoRes).centerCrop();
                    Glide.with(context).load(searchClassForJoinBean.getImageId() + "?x-oss-process=image/resize,w_480").apply(requestOptions).into(searchClassViewHolder.ivSearchClassIcon);
                }
                // These fields are overwritten on every bind, because holders are reused for other
                // positions.
                searchClassViewHolder.isOpen = searchClassForJoinBean.getIsOpen();
                searchClassViewHolder.applyStatus = searchClassForJoinBean.getApplyStatus();
                searchClassViewHolder.classId = searchClassForJoinBean.getClassId();
                searchClassViewHolder.classCode = searchClassForJoinBean.getClassCode();
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (showFooter) {
                    footViewHolder.setFooterVisible(showFooter);
                } else {
                    footViewHolder.setFooterVisible(showFooter);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.searchClassItemLayout, parent, false);
            return new SearchClassViewHolder(view);
        } else if (viewType == 1) {
            final View footerView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.footLoadMoreLayout, parent, false);
            return new FootViewHolder(footerView);
        }
        // getItemViewType only returns 0 or 1, and both are handled above.
        return null;
    }

    public void addItems(List<T> items) {
        // setItems must already have supplied a mutable list, and this call extends that list in
        // place.
        this.items.addAll(items);
        // position of the first appended item
        int num = this.items.size() - items.size();
        // With 20 results and 10 added, size becomes 30 and num is 30 - 10 = 20. All 10 rows, 20
        // to 29, are reported as inserted.
        notifyItemRangeInserted(num, items.size());
    }


    public void setShowFooter(boolean showFooter) {
        // The full refresh rebinds the footer row, so it picks up the new flag.
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        // The caller's list is kept as given, so later addItems calls modify it.
        this.items = items;
        notifyDataSetChanged();
    }

    public static class SearchClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.tvSearchClassName)
        TextView tvSearchClassName;
        @BindView(IdRes.tvSearchClassTeacher)
        TextView tvSearchClassTeacher;
        @BindView(IdRes.tvSearchClassTime)
        TextView tvSearchClassTime;
        @BindView(IdRes.ivSearchClassIcon)
        ImageView ivSearchClassIcon;
        /**
         * These five fields are set in onBindViewHolder from the bound result, and stay null until
         * the holder is first bound.
         */
        public String isOpen;
        public String applyStatus;
        public String classId;
        public String classCode;
        public String displayName;

        public SearchClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.pbLoadMore)
        ProgressBar pbLoadMore;
        @BindView(IdRes.tvLoadMore)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setFooterVisible(boolean isVisible) {
            // Works on the params the RecyclerView gave the row when it attached it.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Hiding the view and zeroing its size together make the footer take no space. The
                // setLayoutParams call below applies the new params.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }
}
