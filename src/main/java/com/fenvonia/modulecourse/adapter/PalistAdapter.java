/*
 * Displays the options of a choice item, each row showing an option number, its text and an
 * optional image. The number is drawn white on the highlight color when chosen and in the
 * highlight color on white otherwise. Which options count as chosen comes from answerOptions when
 * it is non-empty, and from selectedOptions, set through setSelectedOptions, when it is empty.
 * setData and setSelectedOptions both redraw every row, and a non-empty answerOptions also makes
 * each row's card non-clickable.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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

import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.dialog.PhotoViewDialog;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.Colors;
import res.Drawables;
import res.Ids;
import res.Layouts;

/**
 * 单选和多选的选项适配器
 */
public class PalistAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;
    /**
     * 不为空时，按其中包含的选项高亮，并禁止再选择
     */
    private String answerOptions;
    /**
     * Starts as an empty string so the contains checks work before setSelectedOptions is called;
     * passing null to setSelectedOptions would make those checks throw NullPointerException.
     */
    private String selectedOptions = "";
    /**
     * 单选或多选
     */
    private String optionType;

    /**
     * answerOptions must not be null, since it is compared with "" and then searched. optionType
     * must not be null either, because switching on a null String throws NullPointerException.
     */
    public PalistAdapter(Context context, String answerOptions, String optionType) {
        this.context = context;
        this.answerOptions = answerOptions;
        this.optionType = optionType;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PalistViewHolder viewHolder = (PalistViewHolder) holder;
        // Elements must be PaListBean instances, or this cast throws ClassCastException.
        GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean paListBean = (GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean) items.get(position);

        // Type "1" shows the multiple-choice number view, while "0", "4" and every other value
        // show the single-choice one; the other view's visibility is not changed here.
        switch (optionType) {
            case "0":
                viewHolder.tvSingleOptionNo.setVisibility(View.VISIBLE);
                break;
            case "1":
                viewHolder.tvMultipleOptionNo.setVisibility(View.VISIBLE);
                break;
            case "4":
                viewHolder.tvSingleOptionNo.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.tvSingleOptionNo.setVisibility(View.VISIBLE);
        }

        // Both number views get the option number, so whichever one is visible shows it.
        viewHolder.tvSingleOptionNo.setText(paListBean.getOptionNo());
        viewHolder.tvMultipleOptionNo.setText(paListBean.getOptionNo());

        // An empty answerOptions means the learner is still choosing, so highlighting follows
        // selectedOptions.
        if ("".equals(answerOptions)) {
            // Matching is by substring: with selectedOptions "AC", options "A" and "C" are
            // highlighted and "B" is not.
            if (selectedOptions.contains(paListBean.getOptionNo())) {
                // Both backgrounds are recolored whatever the type, and both must be
                // GradientDrawable or the cast throws ClassCastException. 0xffffffff is opaque
                // white.
                viewHolder.singleBackground = (GradientDrawable) viewHolder.tvSingleOptionNo.getBackground();
                viewHolder.singleBackground.setColor(context.getResources().getColor(Colors.optionHighlight));
                viewHolder.tvSingleOptionNo.setTextColor(0xffffffff);

                viewHolder.multipleBackground = (GradientDrawable) viewHolder.tvMultipleOptionNo.getBackground();
                viewHolder.multipleBackground.setColor(context.getResources().getColor(Colors.optionHighlight));
                viewHolder.tvMultipleOptionNo.setTextColor(0xffffffff);
            }  else {
                viewHolder.singleBackground = (GradientDrawable) viewHolder.tvSingleOptionNo.getBackground();
                viewHolder.singleBackground.setColor(0XFFFFFFFF);
                viewHolder.tvSingleOptionNo.setTextColor(context.getResources().getColor(Colors.optionHighlight));

                viewHolder.multipleBackground = (GradientDrawable) viewHolder.tvMultipleOptionNo.getBackground();
                viewHolder.multipleBackground.setColor(0XFFFFFFFF);
                viewHolder.tvMultipleOptionNo.setTextColor(context.getResources().getColor(Colors.optionHighlight));
            }
        } else {
            // The same substring rule is applied against the answer: answerOptions "BD" highlights
            // B and D.
            if (answerOptions.contains(paListBean.getOptionNo())) {
                viewHolder.singleBackground = (GradientDrawable) viewHolder.tvSingleOptionNo.getBackground();
                viewHolder.singleBackground.setColor(context.getResources().getColor(Colors.optionHighlight));
                viewHolder.tvSingleOptionNo.setTextColor(0xffffffff);

                viewHolder.multipleBackground = (GradientDrawable) viewHolder.tvMultipleOptionNo.getBackground();
                viewHolder.multipleBackground.setColor(context.getResources().getColor(Colors.optionHighlight));
                viewHolder.tvMultipleOptionNo.setTextColor(0xffffffff);
            } else {
                viewHolder.singleBackground = (GradientDrawable) viewHolder.tvSingleOptionNo.getBackground();
                viewHolder.singleBackground.setColor(0XFFFFFFFF);
                viewHolder.tvSingleOptionNo.setTextColor(context.getResources().getColor(Colors.optionHighlight));

                viewHolder.multipleBackground = (GradientDrawable) viewHolder.tvMultipleOptionNo.getBackground();
                viewHolder.multipleBackground.setColor(0XFFFFFFFF);
                viewHolder.tvMultipleOptionNo.setTextColor(context.getResources().getColor(Colors.optionHighlight));
            }
            //禁止再选择
            viewHolder.cvItemPalist.setClickable(false);
        }


        viewHolder.tvOptionContent.setText(paListBean.getOptionContent());
        // A non-null image URL shows the image view and loads the URL with a fixed
        // image-processing query string appended; the click dialog below gets the bare URL.
        if (paListBean.getOptionImage() != null) {
            viewHolder.ivOptionImg.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.placeholder(Drawables.imagePlaceholder);
            Glide.with(context).load(paListBean.getOptionImage() + "?x-oss-process=image/resize,w_720").apply(options).into(viewHolder.ivOptionImg);
        } else {
            // Clearing cancels any Glide load still pending for a reused view, so an earlier row's
            // image cannot land in this one after it is hidden.
            Glide.with(context).clear(viewHolder.ivOptionImg);
            viewHolder.ivOptionImg.setVisibility(View.GONE);
        }
        // A new listener is set on each bind and captures this row's bean, so a reused view opens
        // the current option's image.
        viewHolder.ivOptionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewDialog photoDialog = new PhotoViewDialog(context);
                photoDialog.setImageUrl(paListBean.getOptionImage());
                photoDialog.showPhoto();
                photoDialog.show();
            }
        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.itemPalist, parent, false);
        return new PalistViewHolder(view);
    }

    /**
     * Takes a raw List; its elements must be PaListBean instances for the cast in
     * onBindViewHolder.
     */
    public void setData(List list) {
        items = list;
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows so the highlights follow the new string; this has no visible effect while
     * answerOptions is non-empty.
     */
    public void setSelectedOptions(String selectedOptions) {
        this.selectedOptions = selectedOptions;
        notifyDataSetChanged();
    }

    public static class PalistViewHolder extends RecyclerView.ViewHolder {
        @BindView(Ids.cvItemPalist)
        CardView cvItemPalist;
        @BindView(Ids.tvSingleOptionNo)
        public TextView tvSingleOptionNo;
        @BindView(Ids.tvMultipleOptionNo)
        public TextView tvMultipleOptionNo;
        @BindView(Ids.tvOptionContent)
        TextView tvOptionContent;
        @BindView(Ids.ivOptionImg)
        ImageView ivOptionImg;
        /**
         * Hold the most recently cast backgrounds of the two number views and are reassigned on
         * every bind.
         */
        public GradientDrawable singleBackground;
        public GradientDrawable multipleBackground;


        public PalistViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
