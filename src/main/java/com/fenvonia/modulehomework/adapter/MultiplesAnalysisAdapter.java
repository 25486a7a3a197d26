/*
 * Shows the graded options of one exam item, one row per entry in its pool answer list. setData
 * stores an ExamItemResultVoListBean and rebinds. On creation, each holder records its views'
 * inflated backgrounds, colors, image and visibilities. Each bind first restores those, then fills
 * the text and picture link. When answerResult is "0" or "2", options named in resultOptionNo get
 * the right_* or wrong_* resources, and the others get a letter label. Tapping the picture link
 * opens PhotoViewsDialog, whose save action stores the image through ImageSaver.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;

import app.gallery.ImageSaver;

import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class MultiplesAnalysisAdapter extends RecyclerView.Adapter {
    private Context context;
    private ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResult;
    /**
     * Labels are chosen by row position: row 0 shows "A." and row 3 shows "D.". Only eight
     * positions have a letter.
     */
    private String[] optionLetters = {"A", "B", "C", "D", "E", "F", "G", "H"};

    public MultiplesAnalysisAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // examItemResult itself is read without a null check, so setData must run before the
        // RecyclerView asks for the count.
        return examItemResult.getPoolAnswerList() == null ? 0 : examItemResult.getPoolAnswerList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MultiplesAnalysisViewHolder multiplesAnalysisViewHolder = (MultiplesAnalysisViewHolder) holder;

        ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolAnswerListBean poolAnswerListBean = examItemResult.getPoolAnswerList().get(position);

        // Recycled rows start again from the styling they had when inflated.
        multiplesAnalysisViewHolder.rlItem.setBackground(copyOf(multiplesAnalysisViewHolder.defaultItemBackground));
        // Both backgrounds get a fresh copy of the saved drawable. setBackgroundColor below
        // recolors an attached ColorDrawable in place, which would otherwise change the stored
        // default.
        multiplesAnalysisViewHolder.rlSeePicture.setBackground(copyOf(multiplesAnalysisViewHolder.defaultSeePictureBackground));
        multiplesAnalysisViewHolder.ivResult.setVisibility(multiplesAnalysisViewHolder.defaultResultVisibility);
        multiplesAnalysisViewHolder.tvOption.setVisibility(multiplesAnalysisViewHolder.defaultOptionVisibility);
        // Cleared because only unmatched rows in the two graded cases set a letter.
        multiplesAnalysisViewHolder.tvOption.setText("");
        multiplesAnalysisViewHolder.tvOptionContent.setTextColor(multiplesAnalysisViewHolder.defaultOptionContentColors);
        multiplesAnalysisViewHolder.tvSeePicture.setTextColor(multiplesAnalysisViewHolder.defaultSeePictureColors);
        // Restores the image that matched rows replace with image_right or image_wrong.
        multiplesAnalysisViewHolder.ivImage.setImageDrawable(multiplesAnalysisViewHolder.defaultImage);

        if (poolAnswerListBean.getOptionContent() != null) {
            multiplesAnalysisViewHolder.tvOptionContent.setText(poolAnswerListBean.getOptionContent());
        } else {
            // An option without text shows a hint to look at its picture.
            multiplesAnalysisViewHolder.tvOptionContent.setText("请查看图片");
        }

        if (poolAnswerListBean.getOptionImage() != null) {
            multiplesAnalysisViewHolder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            // Without an image, the link returns to its inflated visibility rather than a fixed
            // GONE.
            multiplesAnalysisViewHolder.rlSeePicture.setVisibility(multiplesAnalysisViewHolder.defaultSeePictureVisibility);
        }

        // Only "0" and "2" change the styling. Any other answerResult leaves every row in its
        // reset state with no letter.
        if ("0".equals(examItemResult.getAnswerResult())) {
            // This is a substring test: resultOptionNo "AC" matches options "A" and "C". Matching
            // rows get the right_* colors, the result_right icon and image_right; unmatched rows
            // show their letter instead.
            if (examItemResult.getResultOptionNo() != null && examItemResult.getResultOptionNo().contains(poolAnswerListBean.getOptionNo())) {
                multiplesAnalysisViewHolder.rlItem.setBackgroundColor(context.getResources().getColor(ColorIds.right_background));
                multiplesAnalysisViewHolder.rlSeePicture.setBackgroundColor(context.getResources().getColor(ColorIds.right_background));
                multiplesAnalysisViewHolder.ivResult.setVisibility(View.VISIBLE);
                multiplesAnalysisViewHolder.ivResult.setImageResource(DrawableIds.result_right);
                multiplesAnalysisViewHolder.tvOptionContent.setText(poolAnswerListBean.getOptionContent() != null ? poolAnswerListBean.getOptionContent() : "请查看图片");
                multiplesAnalysisViewHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.right_text));
                multiplesAnalysisViewHolder.ivImage.setImageResource(DrawableIds.image_right);
                multiplesAnalysisViewHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.right_text));
            } else {
                multiplesAnalysisViewHolder.tvOption.setVisibility(View.VISIBLE);
                multiplesAnalysisViewHolder.tvOption.setText(optionLetters[position] + ".");
            }
        } else if ("2".equals(examItemResult.getAnswerResult())) {
            // Same steps as the "0" case, but with the wrong_* colors, the result_wrong icon and
            // image_wrong.
            if (examItemResult.getResultOptionNo() != null && examItemResult.getResultOptionNo().contains(poolAnswerListBean.getOptionNo())) {
                multiplesAnalysisViewHolder.rlItem.setBackgroundColor(context.getResources().getColor(ColorIds.wrong_background));
                multiplesAnalysisViewHolder.rlSeePicture.setBackgroundColor(context.getResources().getColor(ColorIds.wrong_background));
                multiplesAnalysisViewHolder.ivResult.setVisibility(View.VISIBLE);
                multiplesAnalysisViewHolder.ivResult.setImageResource(DrawableIds.result_wrong);
                multiplesAnalysisViewHolder.tvOptionContent.setText(poolAnswerListBean.getOptionContent() != null ? poolAnswerListBean.getOptionContent() : "请查看图片");
                multiplesAnalysisViewHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.wrong_text));
                multiplesAnalysisViewHolder.ivImage.setImageResource(DrawableIds.image_wrong);
                multiplesAnalysisViewHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.wrong_text));
            } else {
                multiplesAnalysisViewHolder.tvOption.setVisibility(View.VISIBLE);
                multiplesAnalysisViewHolder.tvOption.setText(optionLetters[position] + ".");
            }
        }

        // Set on every row. It captures this bind's bean, so it opens the image of the option
        // shown when the row was bound.
        multiplesAnalysisViewHolder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截消息事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                PhotoViewsDialog dialog = new PhotoViewsDialog(context);
                // The dialog gets the option image URL as stored, with no resize parameter
                // appended.
                dialog.loadImage(poolAnswerListBean.getOptionImage());
                dialog.setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves the same URL the dialog loaded, then closes the dialog.
                        ImageSaver.saveImage(context, poolAnswerListBean.getOptionImage());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_multiples_analysis, parent, false);
        return new MultiplesAnalysisViewHolder(inflate);
    }

    /**
     * 批改答案的数据
     */
    public void setData(ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResult) {
        this.examItemResult = examItemResult;
        // Rebinds every row against the new item, which also resets each row's styling.
        notifyDataSetChanged();
    }

    private static Drawable copyOf(Drawable drawable) {
        // Returns a new instance that shares the constant state. A null drawable, or one without
        // constant state, is returned as it is, so in that case the default itself gets attached.
        return drawable == null || drawable.getConstantState() == null ? drawable : drawable.getConstantState().newDrawable();
    }

    public static class MultiplesAnalysisViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.iv_result)
        ImageView ivResult;
        @BindView(ViewIds.tv_option)
        TextView tvOption;
        @BindView(ViewIds.tv_option_content)
        TextView tvOptionContent;
        @BindView(ViewIds.rl_item)
        RelativeLayout rlItem;
        @BindView(ViewIds.iv_image)
        ImageView ivImage;
        @BindView(ViewIds.tv_see_picture)
        TextView tvSeePicture;
        @BindView(ViewIds.rl_see_picture)
        RelativeLayout rlSeePicture;
        /**
         * Captured once per holder, right after the views are bound and before any
         * onBindViewHolder call, so these values reflect the inflated layout.
         */
        final Drawable defaultItemBackground;
        final Drawable defaultSeePictureBackground;
        final Drawable defaultImage;
        final ColorStateList defaultOptionContentColors;
        final ColorStateList defaultSeePictureColors;
        final int defaultResultVisibility;
        final int defaultOptionVisibility;
        final int defaultSeePictureVisibility;

        public MultiplesAnalysisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultItemBackground = copyOf(rlItem.getBackground());
            defaultSeePictureBackground = copyOf(rlSeePicture.getBackground());
            // Kept as it is, not copied, since binding swaps the image through setImageResource
            // rather than changing this drawable.
            defaultImage = ivImage.getDrawable();
            defaultOptionContentColors = tvOptionContent.getTextColors();
            defaultSeePictureColors = tvSeePicture.getTextColors();
            defaultResultVisibility = ivResult.getVisibility();
            defaultOptionVisibility = tvOption.getVisibility();
            defaultSeePictureVisibility = rlSeePicture.getVisibility();
        }
    }
}
