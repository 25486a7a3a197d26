/*
 * Lists download folder types in a RecyclerView, where each row shows a bean's icon, folder name
 * and file count and is tinted when the bean is marked selected. Callers pass the list through
 * setItems, which stores it and rebinds every row. onCreateViewHolder inflates the row layout and
 * ButterKnife fills the holder's fields, after which onBindViewHolder copies the item at that
 * position into them. Selection state lives in each bean, not in the adapter.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import resource.ColorRes;
import resource.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleresource.bean.MyDownloadTypeBean;

import java.util.List;

/**
 * 文件类型列表适配器
 */
public class MyDownloadAdapter<T> extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and to resolve colors; it is the context given to the constructor.
     */
    private Context context;
    /**
     * Held by reference, not copied. Elements must be MyDownloadTypeBean because onBindViewHolder
     * casts each one. Null until setItems is called.
     */
    private List<T> items;

    public MyDownloadAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyDownloadViewHolder viewHolder = (MyDownloadViewHolder) holder;
        // An element of any other type fails here with ClassCastException.
        MyDownloadTypeBean myDownloadTypeBean = (MyDownloadTypeBean) items.get(position);
        viewHolder.ivMyDownload.setImageResource(myDownloadTypeBean.getImgMipmap());
        viewHolder.tvMyDownloadType.setText(myDownloadTypeBean.getFolderName());
        // Keeps the folder name on the holder, so code that has only the view holder can tell
        // which folder the row shows.
        viewHolder.folderName = myDownloadTypeBean.getFolderName();
        // A file count of 3 is shown as "3项".
        viewHolder.tvMyDownloadCount.setText(myDownloadTypeBean.getFileCount() + "项");
        // Both branches set the background and both text colors because holders are recycled, and
        // a row reused for an unselected bean must lose the selected styling.
        if (myDownloadTypeBean.isSelected()) {
            viewHolder.llMyDownload.setBackgroundColor(context.getResources().getColor(ColorRes.COLOR_SELECTED));
            // An alpha of 100 out of 255 leaves the selected color at roughly 40 percent opacity.
            viewHolder.llMyDownload.getBackground().setAlpha(100);
            viewHolder.tvMyDownloadType.setTextColor(Color.WHITE);
            viewHolder.tvMyDownloadCount.setTextColor(Color.WHITE);
        } else {
            viewHolder.llMyDownload.setBackgroundColor(Color.WHITE);
            viewHolder.tvMyDownloadType.setTextColor(context.getResources().getColor(ColorRes.COLOR_TEXT_DARK));
            viewHolder.tvMyDownloadCount.setTextColor(context.getResources().getColor(ColorRes.COLOR_TEXT_LIGHT));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutRes.ITEM_MY_DOWNLOAD_TYPE, parent, false);
        MyDownloadViewHolder viewHolder = new MyDownloadViewHolder(view);
        return viewHolder;
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Every row is rebound; no per-item diff is computed.
        notifyDataSetChanged();
    }

    public static class MyDownloadViewHolder extends RecyclerView.ViewHolder {

        @BindView(resource.IdRes.IV_MY_DOWNLOAD)
        ImageView ivMyDownload;
        @BindView(resource.IdRes.TV_MY_DOWNLOAD_TYPE)
        TextView tvMyDownloadType;
        @BindView(resource.IdRes.TV_MY_DOWNLOAD_COUNT)
        TextView tvMyDownloadCount;
        @BindView(resource.IdRes.LL_MY_DOWNLOAD)
        LinearLayout llMyDownload;

        public String folderName;

        public MyDownloadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
