/*
 * Lists notice members with their read state. setMemberList replaces the backing list and redraws
 * it, getItemCount reports its size, and each row shows a name plus either an unread label or a
 * read label with a time. There is only one row type, so onCreateViewHolder always inflates the
 * same layout.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.SelectNoticeDetailBean;

import java.util.List;

/**
 * T is not checked: onBindViewHolder casts each element to NoticeMemberListBean, so a list of any
 * other type fails with ClassCastException when rows bind.
 */
public class ReadingSituationAdapter<T> extends RecyclerView.Adapter {

    private Context context;

    private List<T> memberList;

    public ReadingSituationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Until setMemberList runs, memberList is null and no rows show.
        return memberList == null ? 0 : memberList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReadingSituationViewHolder holder = (ReadingSituationViewHolder) viewHolder;
        SelectNoticeDetailBean.DataBean.NoticeMemberListBean memberBean = (SelectNoticeDetailBean.DataBean.NoticeMemberListBean) memberList.get(position);
        holder.tvMemberName.setText(memberBean.getMemberName());
        // Only the exact string "0" counts as unread. A null or any other status takes the read
        // branch, which shows updateTime.
        if ("0".equals(memberBean.getReadStatus())) {
            // 未阅读
            holder.tvReadingTime.setVisibility(View.GONE);
            holder.tvReadStatus.setText("未阅读");
        } else {
            // 已阅读
            holder.tvReadingTime.setVisibility(View.VISIBLE);
            holder.tvReadStatus.setText("已阅读");
            // 阅读时间
            holder.tvReadingTime.setText(memberBean.getUpdateTime());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.module_message_announcement_detail_reading_status_item, parent, false);
        return new ReadingSituationViewHolder(itemView);
    }

    public static class ReadingSituationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;

        @BindView(R.id.tv_read_status)
        TextView tvReadStatus;

        @BindView(R.id.tv_reading_time)
        TextView tvReadingTime;

        public ReadingSituationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The list is kept by reference, so the caller's later changes show only after another notify.
     */
    public void setMemberList(List<T> memberList) {
        this.memberList = memberList;
        notifyDataSetChanged();
    }
}
