/*
 * Feeds a RecyclerView with one row per admin entry, each showing an image loaded through Glide
 * and the entry's name. The list is set in one piece with setItems, which redraws everything.
 * onCreateViewHolder inflates a row and binds its views. onBindViewHolder then fills the row and
 * copies the entry's id and name onto the holder, where any code holding it can read them.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;

import java.util.List;

public class AdmiraltyAdapter<T> extends RecyclerView.Adapter {

    private Context context;

    /**
     * Declared generic, but onBindViewHolder casts each element to ListAdminV2Bean.AdminListBean,
     * so any other element type fails with ClassCastException when its row is bound.
     */
    private List<T> items;

    public AdmiraltyAdapter(Context context) {

        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Before setItems is first called the list is null, and the adapter reports zero rows
        // rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdmiraltyViewHolder admiraltyViewHolder = (AdmiraltyViewHolder) holder;
        // The list is read at bind time and not copied, so changes to the caller's list show only
        // after a notify call.
        ListAdminV2Bean.AdminListBean item = (ListAdminV2Bean.AdminListBean) items.get(position);

        RequestOptions imageRequestOptions = new RequestOptions();
        imageRequestOptions.placeholder(R.drawable.placeholder)    // 占位图片
                .centerCrop();
        // A fixed query string is appended to the image URL, so getImageId must yield a URL
        // without a query of its own. Rows show the placeholder until the load finishes, and
        // centerCrop fills the image view.
        Glide.with(context)
                .load(item.getImageId() + "?x-oss-process=image/resize,w_280")
                .apply(imageRequestOptions)
                .into(admiraltyViewHolder.ivSupervisionManage);


        admiraltyViewHolder.tvSupervisionManageName.setText(item.getName());

        // Holders are reused across positions, so these fields are overwritten on every bind and
        // always match the row now shown.
        admiraltyViewHolder.adminId = item.getAdminId();
        admiraltyViewHolder.adminName = item.getName();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载ItemView
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_admiralty, parent, false);
        return new AdmiraltyViewHolder(itemView);

    }

    public static class AdmiraltyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSupervisionManage)
        ImageView ivSupervisionManage;
        @BindView(R.id.tvSupervisionManageName)
        TextView tvSupervisionManageName;

        public String adminId;
        public String adminName;

        AdmiraltyViewHolder(View itemView) {
            super(itemView);

            // 绑定ButterKnife
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list wholesale and redraws every row. Passing null empties the view.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
