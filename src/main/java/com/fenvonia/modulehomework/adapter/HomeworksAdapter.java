/*
 * Lists entries from the list given to setData, followed by one load-more footer row, and passes
 * taps on an entry's action text to a listener. Each entry is drawn as either the cvTest card or
 * the cvHomework card, chosen by the bean's top value. Its status then chooses the label and the
 * highlight. The entry's id, status and duration are copied onto the holder so the listener can
 * read them. setData replaces the list, addData appends a page and setFooterVisible shows or
 * collapses the footer; each one notifies the RecyclerView so the affected rows rebind.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;

import java.util.List;

import res.LayoutIds;
import res.ViewIds;

public class HomeworksAdapter<T> extends RecyclerView.Adapter {

    /**
     * Elements are cast to ListExamV2Bean.ExamVoListBean when bound. Null means no rows at all,
     * not even the footer.
     */
    private List<T> data;
    /**
     * Read only when the footer row is bound, so change it through setFooterVisible, which
     * triggers that rebind.
     */
    private boolean footerVisible = true;//底部是否显示

    public HomeworksAdapter(Context context) {
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row follows the data for the footer: 3 entries give a count of 4, with the
        // footer at position 3. An empty list still yields the lone footer.
        return data == null ? 0 : data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is type 1, the footer; every other position is a type 0 entry,
        // and both onCreateViewHolder and onBindViewHolder pick their layout and holder from this
        // value.
        if (position + 1 == getItemCount()) {
            //最后一项为加载更多的 FootViewHolder
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //要根据类型绑定不同的布局
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                HomeworkViewHolder homeworkViewHolder = (HomeworkViewHolder) holder;
                // Position indexes data directly because the footer is last, so every type 0
                // position falls inside the list.
                ListExamV2Bean.ExamVoListBean bean = (ListExamV2Bean.ExamVoListBean) data.get(position);
                // Top "0" shows the cvTest card and hides cvHomework, and top "1" does the
                // reverse; both cards live in the same row layout.
                if ("0".equals(bean.getTop())){
                    homeworkViewHolder.cvTest.setVisibility(View.VISIBLE);
                    homeworkViewHolder.cvHomework.setVisibility(View.GONE);
                    homeworkViewHolder.tvTitle.setText(bean.getName());
                    // Start and end times are strings parsed with Long.parseLong before
                    // formatting. A null end time is shown as open-ended, while a non-numeric
                    // value throws NumberFormatException.
                    if (bean.getEndTime()!=null){
                        homeworkViewHolder.tvTime.setText(TimeUtil.getDateTime(Long.parseLong(bean.getStartTime())) + "～" + TimeUtil.getDateTime(Long.parseLong(bean.getEndTime())));
                    }else{
                        homeworkViewHolder.tvTime.setText(TimeUtil.getDateTime(Long.parseLong(bean.getStartTime())) + "～无期限");
                    }
                    // Statuses 1 and 2 draw the mark and label in their selected state, while 0, 3
                    // and 4 clear it.
                    if ("0".equals(bean.getStatus())){//未开始
                        homeworkViewHolder.vMark.setSelected(false);
                        homeworkViewHolder.tvType.setSelected(false);
                        homeworkViewHolder.tvType.setText("未开始");
                        homeworkViewHolder.tvShow.setVisibility(View.GONE);
                    }else if ("1".equals(bean.getStatus())){//开始答题
                        homeworkViewHolder.vMark.setSelected(true);
                        homeworkViewHolder.tvType.setSelected(true);
                        homeworkViewHolder.tvType.setText("开始答题");
                        homeworkViewHolder.tvShow.setVisibility(View.GONE);
                    }else if ("2".equals(bean.getStatus())){//继续答题
                        homeworkViewHolder.vMark.setSelected(true);
                        homeworkViewHolder.tvType.setSelected(true);
                        homeworkViewHolder.tvType.setText("继续答题");
                        homeworkViewHolder.tvShow.setVisibility(View.GONE);
                    }else if ("3".equals(bean.getStatus())){//已完成,查看作答
                        homeworkViewHolder.vMark.setSelected(false);
                        homeworkViewHolder.tvType.setSelected(false);
                        // For status 3 the label depends on whether a duration was recorded, and
                        // tvShow appears only when a finish time exists.
                        if (bean.getDuration() != null){
                            homeworkViewHolder.tvType.setText("已完成");
                        }else{
                            homeworkViewHolder.tvType.setText("查看作答");
                        }
                        if (bean.getFinishTime()!=null){
                            homeworkViewHolder.tvShow.setVisibility(View.VISIBLE);
                        }else{
                            homeworkViewHolder.tvShow.setVisibility(View.GONE);
                        }
                    }else if ("4".equals(bean.getStatus())){//查看解析
                        homeworkViewHolder.vMark.setSelected(false);
                        homeworkViewHolder.tvType.setSelected(false);
                        homeworkViewHolder.tvType.setText("查看解析");
                        homeworkViewHolder.tvShow.setVisibility(View.GONE);
                    }
                    // The click handler is attached when a listener is set; setListener rebinds the
                    // rows, so a listener set after the data still reaches them.
                    if (listener != null) {
                        homeworkViewHolder.tvType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onItemClick(homeworkViewHolder);
                            }
                        });
                    }
                }else if ("1".equals(bean.getTop())){
                    homeworkViewHolder.cvTest.setVisibility(View.GONE);
                    homeworkViewHolder.cvHomework.setVisibility(View.VISIBLE);
                    homeworkViewHolder.tvHomeworkTitle.setText(bean.getName());
                    // On this card both start and end time must hold numeric strings, since each
                    // is parsed without a null check.
                    homeworkViewHolder.tvHomeworkStartTime.setText("开始时间：" + TimeUtil.getDateTime(Long.parseLong(bean.getStartTime())));
                    homeworkViewHolder.tvHomeworkEndTime.setText("结束时间：" + TimeUtil.getDateTime(Long.parseLong(bean.getEndTime())));
                    // Same status codes as the test card, but only tvStartAnswer is labelled and
                    // selected, and it is selected for statuses 1 and 2.
                    if ("0".equals(bean.getStatus())){//未开始
                        homeworkViewHolder.tvStartAnswer.setSelected(false);
                        homeworkViewHolder.tvStartAnswer.setText("未开始");
                    }else if ("1".equals(bean.getStatus())){//开始答题
                        homeworkViewHolder.tvStartAnswer.setSelected(true);
                        homeworkViewHolder.tvStartAnswer.setText("开始答题");
                    }else if ("2".equals(bean.getStatus())){//继续答题
                        homeworkViewHolder.tvStartAnswer.setSelected(true);
                        homeworkViewHolder.tvStartAnswer.setText("继续答题");
                    }else if ("3".equals(bean.getStatus())){//已完成
                        homeworkViewHolder.tvStartAnswer.setSelected(false);
                        homeworkViewHolder.tvStartAnswer.setText("已完成");
                    }else if ("4".equals(bean.getStatus())){//查看解析
                        homeworkViewHolder.tvStartAnswer.setSelected(false);
                        homeworkViewHolder.tvStartAnswer.setText("查看解析");
                    }
                    if (listener != null) {
                        homeworkViewHolder.tvStartAnswer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onItemClick(homeworkViewHolder);
                            }
                        });
                    }
                }
                // Copied for every entry row, whichever card is shown, so a listener given the
                // holder can read the entry's id, status and duration without the list.
                homeworkViewHolder.homeworkId = bean.getId();
                homeworkViewHolder.status = bean.getStatus();
                homeworkViewHolder.duration = bean.getDuration();
                break;
            case 1:
                FootViewHolder footHolder = (FootViewHolder) holder;
                // The footer is restyled on every bind, so a recycled footer holder picks up the
                // current footerVisible value.
                if (footerVisible) {
                    footHolder.updateVisibility(footerVisible);
                } else {
                    footHolder.updateVisibility(footerVisible);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_homework, parent, false);
                return new HomeworkViewHolder(view);
            case 1:
                // The layout is inflated against the parent but not attached, so its root gets
                // RecyclerView layout params, which updateVisibility later casts.
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_load_more, parent, false);
                return new FootViewHolder(view);
        }
        return null;
    }

    /**
     * Holds views for both cards of an entry row, plus the id, status and duration of the entry
     * last bound to it.
     */
    public static class HomeworkViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.tv_homework_title)
        TextView tvHomeworkTitle;//作业标题
        @BindView(ViewIds.tv_homework_start_time)
        TextView tvHomeworkStartTime;//作业开始时间
        @BindView(ViewIds.tv_homework_end_time)
        TextView tvHomeworkEndTime;//作业结束时间
        @BindView(ViewIds.tv_show)
        TextView tvShow;
        @BindView(ViewIds.tv_start_answer)
        TextView tvStartAnswer;//作业状态开始答题
        @BindView(ViewIds.cv_homework)
        CardView cvHomework;
        @BindView(ViewIds.v_mark)
        View vMark;//标记
        @BindView(ViewIds.tv_title)
        TextView tvTitle;//测试标题
        @BindView(ViewIds.tv_time)
        TextView tvTime;//测试时间
        @BindView(ViewIds.tv_type)
        TextView tvType;//状态
        @BindView(ViewIds.cv_test)
        CardView cvTest;

        public String homeworkId;//作业id
        public String status;//答题状态
        public String duration;//作答时长

        HomeworkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the load-more row's text and progress bar; the adapter only toggles the whole row's
     * size and visibility.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.tv_load_more)
        TextView tvLoadMore;//加载更多

        @BindView(ViewIds.pb_load_more)
        ProgressBar pbLoadMore;//加载进度条

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hiding sets GONE and zero width and height so the row takes no space in the list, and
         * showing restores full width and wrapped height. setLayoutParams runs in both cases so
         * the new size is applied.
         */
        public void updateVisibility(boolean isShow) {
            RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isShow) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 加载更多数据
     */
    public void addData(List<T> newData) {
        // Needs a prior setData with a list that supports addAll, and it appends to that same list
        // the caller passed in.
        data.addAll(newData);
        // Insertion starts at the old size: 5 entries plus 3 new ones give size 8 and notify
        // positions 5 to 7, which pushes the footer from 5 to 8.
        notifyItemRangeInserted(data.size() - newData.size(), newData.size());
    }

    /**
     * 设置底部是否显示
     */
    public void setFooterVisible(boolean visible) {
        footerVisible = visible;
        // Rebinding every row reaches the footer holder and applies the new visibility.
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        // Stored by reference, so addData later grows this same list.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped holder; cast it to HomeworkViewHolder to read homeworkId, status and
     * duration.
     */
    public interface OnItemClickListener {
        void onItemClick(final RecyclerView.ViewHolder holder);
    }
}
