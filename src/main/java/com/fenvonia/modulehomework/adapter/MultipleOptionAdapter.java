/*
 * Renders the options of a choice question as RecyclerView rows. setData supplies the option list,
 * the saved homework result and the answer picked now, then rebinds every row. onBindViewHolder
 * marks each option label as selected from the picked answer or, when none is picked, from the
 * saved result. It then fills the label, text and optional image, and wires two taps: the image
 * opens PhotoViewDialog, and the card passes the row's holder to the OnOptionClickListener.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class MultipleOptionAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> options;
    private SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean homeworkResult;
    /**
     * When non-empty, this picked answer decides selection and the saved homework result is
     * ignored.
     */
    private String selectedAnswer;
    private OnOptionClickListener onOptionClickListener;

    public MultipleOptionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (options == null) {
            return 0;
        }
        return options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MultipleOptionViewHolder multipleOptionViewHolder = (MultipleOptionViewHolder) holder;

        //设置选项是否选中
        if (homeworkResult != null && homeworkResult.getOptionNo() != null && TextUtils.isEmpty(selectedAnswer)) {
            // The saved result is used only while nothing is picked. Matching is a substring test:
            // a saved optionNo of "AC" selects options "A" and "C", but not "B".
            if (options.get(position).getOptionNo() != null && homeworkResult.getOptionNo().contains(options.get(position).getOptionNo())) {
                multipleOptionViewHolder.tvMultipleOption.setSelected(true);
            } else {
                multipleOptionViewHolder.tvMultipleOption.setSelected(false);
            }
        } else if (!TextUtils.isEmpty(selectedAnswer)) {
            // For example, selectedAnswer "BD" selects "B" and "D". Every branch sets the state
            // explicitly, because a recycled row still carries the previous row's selection.
            if (options.get(position).getOptionNo() != null && selectedAnswer.contains(options.get(position).getOptionNo())) {
                multipleOptionViewHolder.tvMultipleOption.setSelected(true);
            } else {
                multipleOptionViewHolder.tvMultipleOption.setSelected(false);
            }
        } else {
            // Neither source holds an answer, so every option shows as unselected.
            multipleOptionViewHolder.tvMultipleOption.setSelected(false);
        }
        //初始化选项数据
        if (options.get(position).getOptionNo() != null) {
            // Newline characters are removed, so "A\n" displays as "A"; the content text below is
            // treated the same way.
            multipleOptionViewHolder.tvMultipleOption.setText(options.get(position).getOptionNo().replace("\n", ""));
        }
        if (options.get(position).getOptionContent() != null) {
            multipleOptionViewHolder.tvMultipleOptionContent.setText(options.get(position).getOptionContent().replace("\n", ""));
        }
        // An empty or null image hides the view, leaving a text-only option.
        if (TextUtils.isEmpty(options.get(position).getOptionImage())) {
            multipleOptionViewHolder.ivMultipleOptionImg.setVisibility(View.GONE);
        } else {
            multipleOptionViewHolder.ivMultipleOptionImg.setVisibility(View.VISIBLE);
            //选择题的选项图片
            RequestOptions optionRequestOptions = new RequestOptions();
            optionRequestOptions.placeholder(DrawableIds.placeholder).centerCrop();
            // Option images request a width of 400, with a placeholder and centerCrop.
            Glide.with(context)
                    .load(options.get(position).getOptionImage() + "?x-oss-process=image/resize,w_" + 400)
                    .apply(optionRequestOptions)
                    .into(multipleOptionViewHolder.ivMultipleOptionImg);
        }

        // Set on every bind, even when the image is hidden. It uses the holder captured at bind
        // time.
        multipleOptionViewHolder.ivMultipleOptionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截消息事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                //创建查看大图Dialog
                PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                //设置图片文件
                photoViewDialog.setImageView(multipleOptionViewHolder.ivMultipleOptionImg);
                //调用方法显示图片
                photoViewDialog.showPhoto();
                // The row's ImageView is handed over first, then showPhoto and show are called in
                // that order.
                photoViewDialog.show();
            }
        });

        // Checked at bind time, so a listener set after rows are bound only reaches rows bound
        // later.
        if (onOptionClickListener != null) {
            multipleOptionViewHolder.cvMultipleOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole holder, so the listener can read the row position and
                    // change the public tvMultipleOption.
                    onOptionClickListener.onOptionClick(multipleOptionViewHolder);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_multiple_option, parent, false);
        return new MultipleOptionViewHolder(inflate);
    }

    public void setData(List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> options,
                        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean homeworkResult,
                        String selectedAnswer) {
        this.options = options;
        this.homeworkResult = homeworkResult;
        this.selectedAnswer = selectedAnswer;

        // A full rebind, so selection, text and images refresh on every row.
        notifyDataSetChanged();
    }

    /**
     * 选项点击监听器
     */
    public void setOnOptionClickListener(OnOptionClickListener onOptionClickListener) {
        this.onOptionClickListener = onOptionClickListener;
    }

    /**
     * 选项点击监听器接口
     */
    public interface OnOptionClickListener {
        /**
         * The holder passed here is always a MultipleOptionViewHolder created by this adapter.
         */
        void onOptionClick(RecyclerView.ViewHolder multipleOptionViewHolder);
    }

    public static class MultipleOptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.cv_multiple_option)
        CardView cvMultipleOption;
        /**
         * Only this view is public, so callers outside the package can read or change its selected
         * state. The other fields are package-private and set by the binding class.
         */
        @BindView(ViewIds.tv_multiple_option)
        public TextView tvMultipleOption;
        @BindView(ViewIds.tv_multiple_option_content)
        TextView tvMultipleOptionContent;
        @BindView(ViewIds.iv_multiple_option_img)
        ImageView ivMultipleOptionImg;

        public MultipleOptionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
