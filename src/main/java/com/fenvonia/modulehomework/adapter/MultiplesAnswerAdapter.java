/*
 * Shows the answer options of one multiple-choice exam item as RecyclerView rows, labelled A to H
 * by position. setData supplies the option list and a string of selected option numbers, then
 * redraws every row. onBindViewHolder fills each row's text, marks the row selected when its
 * option number occurs in that string, and shows a picture button when the option has an image.
 * Tapping the picture button opens a PhotoViewsDialog with a save action. Row taps go to the
 * OnItemClickListener, which gets the holder and can read its optionNo.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ImageSaver;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;

import java.util.List;

import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class MultiplesAnswerAdapter extends RecyclerView.Adapter {

    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> options;
    private OnItemClickListener clickListener;
    /**
     * Labels are picked by adapter position, so at most eight options can be bound; a ninth row
     * would index past this array and throw.
     */
    private String[] optionLabels = {"A", "B", "C", "D", "E", "F", "G", "H"};
    /**
     * Holds the option numbers of the chosen answers as one string, which is matched with
     * String.contains rather than split into parts.
     */
    private String selectedOptions;
    private Context context;

    public MultiplesAnswerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_multiples_answer, parent, false);
        MultiplesAnswerViewHolder viewHolder = new MultiplesAnswerViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MultiplesAnswerViewHolder viewHolder = (MultiplesAnswerViewHolder) holder;
        // options is set only through setData, and getItemCount reports 0 while it is null, so no
        // row is bound before the first setData call.
        final ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean answer = options.get(position);
        viewHolder.tvOption.setText(optionLabels[position] + ".");
        // An option that has only an image shows a prompt text in place of content; when both are
        // null the text is set to null.
        if (answer.getOptionContent() == null && answer.getOptionImage() != null) {
            viewHolder.tvOptionContent.setText("请查看图片");
        } else {
            viewHolder.tvOptionContent.setText(answer.getOptionContent());
        }

        if (answer.getOptionImage() != null) {
            viewHolder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlSeePicture.setVisibility(View.GONE);
        }

        // Each branch sets every selection-related property, because a recycled holder keeps
        // whatever look its previous row left.
        if (!TextUtils.isEmpty(selectedOptions)) {
            // Substring test: with selectedOptions "AC", the row whose optionNo is "C" is drawn as
            // selected.
            if (selectedOptions.contains(options.get(position).getOptionNo())) {
                viewHolder.rlItem.setSelected(true);
                viewHolder.rlSeePicture.setSelected(true);
                viewHolder.tvOption.setTextColor(context.getResources().getColor(ColorIds.selected_text));
                viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.selected_text));
                viewHolder.ivImage.setImageResource(DrawableIds.picture_selected);
                viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.selected_text));
            } else {
                viewHolder.rlItem.setSelected(false);
                viewHolder.rlSeePicture.setSelected(false);
                viewHolder.tvOption.setTextColor(context.getResources().getColor(ColorIds.normal_text));
                viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.normal_text));
                viewHolder.ivImage.setImageResource(DrawableIds.picture_normal);
                viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.see_picture_text));
            }
        } else {
            viewHolder.rlItem.setSelected(false);
            viewHolder.rlSeePicture.setSelected(false);
            viewHolder.tvOption.setTextColor(context.getResources().getColor(ColorIds.normal_text));
            viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.normal_text));
            viewHolder.ivImage.setImageResource(DrawableIds.picture_normal);
            viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.see_picture_text));
        }

        viewHolder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getParent().requestDisallowInterceptTouchEvent(true);//请求父控件不要拦截事件,注意滑动冲突
                final PhotoViewsDialog dialog = new PhotoViewsDialog(context);
                // answer is captured on each bind, so the dialog always shows the image of the
                // option this holder was last bound to.
                dialog.loadImage(answer.getOptionImage());
                dialog.setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves the same image reference that the dialog loaded, then closes the
                        // dialog.
                        ImageSaver.saveImage(context, answer.getOptionImage());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // The listener is read at bind time, so rows bound while none is set get no click handler,
        // and a listener set later reaches a row only once it is bound again.
        if (clickListener != null) {
            viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(viewHolder);
                }
            });
        }
        // Storing the option number on the holder lets the click callback tell which option was
        // tapped.
        viewHolder.optionNo = answer.getOptionNo();
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    /**
     * Both values are replaced together and every row is rebound; the adapter never changes
     * selectedOptions itself, so a change in selection shows only after this call.
     */
    public void setData(List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> choices, String selectedOptions) {
        this.options = choices;
        this.selectedOptions = selectedOptions;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder);
    }

    /**
     * The fields are package-visible or public so that the binding class can write them and
     * outside listeners can read them; ButterKnife.bind fills them from itemView when the holder
     * is constructed.
     */
    public static class MultiplesAnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.iv_result) ImageView ivResult;
        @BindView(ViewIds.tv_option) public TextView tvOption;
        @BindView(ViewIds.tv_option_content) TextView tvOptionContent;
        @BindView(ViewIds.rl_item) public RelativeLayout rlItem;
        @BindView(ViewIds.iv_image) ImageView ivImage;
        @BindView(ViewIds.tv_see_picture) TextView tvSeePicture;
        @BindView(ViewIds.rl_see_picture) RelativeLayout rlSeePicture;
        public String optionNo;

        public MultiplesAnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
