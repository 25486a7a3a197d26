/*
 * Shows the choices of a single-choice question and marks which one is selected. setOptionData
 * supplies the options, the submitted result and a local pick together, then redraws all rows.
 * onBindViewHolder sets the label's selected state, the text with line breaks removed, and an
 * optional image that opens a zoom dialog when tapped. Taps on an option card go to the
 * OptionClickListener, which receives the holder and can read its optionNo.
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

import androidx.annotation.NonNull;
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

public class SingleOptionAdapter extends RecyclerView.Adapter<SingleOptionAdapter.SingleSelectOptionViewHolder>{
    private Context context;
    /**
     * Null until setOptionData is called, and getItemCount is 0 until then. Each element's
     * getOptionNo and getOptionContent must be non-null when the row is bound.
     */
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> options;
    /**
     * The answer already submitted. It may be null, in which case only selectedOptionNo can mark a
     * row.
     */
    private SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean homeworkResult;
    private OptionClickListener listener;
    /**
     * Empty or null means there is no local pick, so the submitted answer is shown instead.
     */
    private String selectedOptionNo;// 当前选中的option标号

    public SingleOptionAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SingleSelectOptionViewHolder holder, int position) {
        // A local pick always outranks the submitted result. Both comparisons use the raw option
        // number, line breaks included. With neither present, no option is shown as selected.
        if (homeworkResult != null && TextUtils.isEmpty(selectedOptionNo)) {
            // 显示已提交的答案
            if (options.get(position).getOptionNo().equals(homeworkResult.getOptionNo())) {
                // Example: with options A, B and C, a submitted B and no local pick, only row B is
                // selected; a local pick of C then selects only C.
                holder.tvSingleOption.setSelected(true);
            } else {
                holder.tvSingleOption.setSelected(false);
            }
        } else if(!TextUtils.isEmpty(selectedOptionNo)){
            // 显示当前选中的答案
            if (options.get(position).getOptionNo().equals(selectedOptionNo)) {
                holder.tvSingleOption.setSelected(true);
            } else {
                holder.tvSingleOption.setSelected(false);
            }
        } else {
            holder.tvSingleOption.setSelected(false);
        }

        // Line breaks are stripped both for display and for holder.optionNo. For example, raw
        // "A\n" shows and stores "A", while the selection checks above compare against "A\n".
        holder.tvSingleOption.setText(options.get(position).getOptionNo().replace("\n", ""));
        holder.optionNo = options.get(position).getOptionNo().replace("\n", "");
        holder.tvSingleOptionContent.setText(options.get(position).getOptionContent().replace("\n", ""));
        // Holders are recycled, so a row without an image must set GONE explicitly, or an earlier
        // row's image would remain visible.
        if (TextUtils.isEmpty(options.get(position).getOptionImage())) {
            holder.ivSingleOptionImg.setVisibility(View.GONE);
        } else {
            holder.ivSingleOptionImg.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(DrawableIds.img_default).centerCrop();
            // The appended query requests a resize to width 400.
            Glide.with(context).load(options.get(position).getOptionImage() + "?x-oss-process=image/resize,w_400")
                    .apply(requestOptions).into(holder.ivSingleOptionImg);
        }

        // 放大
        holder.ivSingleOptionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells the parent not to intercept the rest of this touch sequence before the
                // dialog opens.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                photoViewDialog.setImageView(holder.ivSingleOptionImg);
                photoViewDialog.showPhoto();
                photoViewDialog.show();
            }
        });

        // The click handler is attached only if a listener is set at bind time. Call
        // setOnOptionClickListener before setOptionData, because rows bound without a listener get
        // no click handler until they are rebound.
        if (listener != null) {
            holder.cvSingleOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder is passed instead of a position; its optionNo, with line breaks
                    // removed, identifies the tapped option.
                    listener.onOptionClick(holder);
                }
            });
        }
    }

    @NonNull
    @Override
    public SingleSelectOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_single_option, parent,false);
        SingleSelectOptionViewHolder holder = new SingleSelectOptionViewHolder(view);
        return holder;
    }

    /**
     * optionNo is the local pick and takes precedence over homeworkResult when non-empty; passing
     * null or empty shows the submitted answer, if there is one.
     */
    public void setOptionData(List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> options,
                              SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean homeworkResult, String optionNo) {
        this.options = options;
        this.homeworkResult = homeworkResult;
        this.selectedOptionNo = optionNo;
        notifyDataSetChanged();
    }

    public interface OptionClickListener {
        void onOptionClick(RecyclerView.ViewHolder selectedViewHolder);
    }

    public void setOnOptionClickListener(OptionClickListener listener) {
        this.listener = listener;
    }

    public static class SingleSelectOptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.cv_single_option)
        CardView cvSingleOption;
        @BindView(ViewIds.tv_single_option)
        public TextView tvSingleOption;
        @BindView(ViewIds.tv_single_option_content)
        TextView tvSingleOptionContent;
        @BindView(ViewIds.iv_single_option_img)
        ImageView ivSingleOptionImg;

        /**
         * Option number of the bound row, with line breaks removed, set on every bind.
         */
        public String optionNo;// 标号
        public SingleSelectOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
