/*
 * Shows file paths in a RecyclerView, with each row displaying only the file name after the last
 * slash. setItems stores the list and rebinds all rows. Each bound holder also keeps the full path
 * and its position for code that reads the holder later.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import resource.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class MyDownloadContentAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    /**
     * Elements must be Strings because onBindViewHolder casts each one to String. Null until
     * setItems is called.
     */
    private List<T> items;

    public MyDownloadContentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyDownloadContentViewHolder viewHolder = (MyDownloadContentViewHolder) holder;
        viewHolder.filePath = (String) items.get(position);
        // Shows the text after the last '/': "/storage/dl/report.pdf" displays "report.pdf". For a
        // path with no '/', lastIndexOf returns -1, so the start index is 0 and the whole string
        // is shown.
        viewHolder.tvMyDownloadContent.setText(viewHolder.filePath.substring(viewHolder.filePath.lastIndexOf("/") + 1, viewHolder.filePath.length()));
        // The position is captured at bind time and only changes when the row is bound again.
        viewHolder.position = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutRes.ITEM_MY_DOWNLOAD_CONTENT, parent, false);
        MyDownloadContentViewHolder viewHolder = new MyDownloadContentViewHolder(view);
        return viewHolder;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class MyDownloadContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(resource.IdRes.TV_MY_DOWNLOAD_CONTENT)
        TextView tvMyDownloadContent;

        public String filePath;
        public int position;

        public MyDownloadContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
