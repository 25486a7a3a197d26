/*
 * Shows a list of attached files as text rows, one row per element of items. Each element is cast
 * to the file-id bean when it is bound, so the list must hold only that type. A null list gives
 * zero rows. Each row holder binds its views once when it is created and keeps the full path of
 * its file.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.HomeworkResources;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;

import java.util.List;

public class HomeworkDetailFileAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;

    public HomeworkDetailFileAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row RecyclerView layout params,
        // and the RecyclerView then adds the row itself.
        View view = LayoutInflater.from(context).inflate(HomeworkResources.HomeworkLayouts.item_homework_detail_file, parent, false);

        return new HomeworkDetailFileViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeworkDetailFileViewHolder holder = (HomeworkDetailFileViewHolder) viewHolder;
        SelectMyHomeworkDetailBean.HomeworkDetaildataBean.FileIdListBean fileIdListBean = (SelectMyHomeworkDetailBean.HomeworkDetaildataBean.FileIdListBean) items.get(position);

        // Show only the file name part of the path
        holder.tvHomeworkDetailFile.setText(fileIdListBean.getImageId().substring(fileIdListBean.getImageId().lastIndexOf("/") + 1));

        // For 'docs/a/report.pdf', lastIndexOf gives 6, so the row text above is 'report.pdf'. A
        // path with no slash is shown whole, since -1 + 1 = 0. The holder still keeps the full
        // path.
        holder.imageId = fileIdListBean.getImageId();
    }
    
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class HomeworkDetailFileViewHolder extends RecyclerView.ViewHolder {
        @BindView(HomeworkResources.HomeworkIds.tv_homework_detail_file_label)
        public TextView tvHomeworkDetailFileLabel;
        @BindView(HomeworkResources.HomeworkIds.tv_homework_detail_file)
        TextView tvHomeworkDetailFile;

        public String imageId;
        public HomeworkDetailFileViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
  
}
