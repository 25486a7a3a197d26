/*
 * Shows the answer options of one graded exam item as list rows. The option whose number equals
 * the item's result option number is styled as correct when the answer result is "0" and as wrong
 * when it is "2". setExamResult supplies the item that both the row count and each bind read.
 * Every bind first resets the recycled row and then applies the result styling. Each row's picture
 * area opens a PhotoViewsDialog that can save the option image.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.gallery.ImageSaver;

import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;

import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class SinglesAnalysisAdapter extends RecyclerView.Adapter {
    /**
     * Used to resolve colours and to build the photo dialog from click handlers.
     */
    private Context context;

    /**
     * Rows index this array by position, so only positions 0 to 7 have a label. A labelled row at
     * position 8 or later would throw ArrayIndexOutOfBoundsException.
     */
    private String[] optionLetters = {
            "A", "B", "C", "D",
            "E", "F", "G", "H"
    };

    /**
     * Holds both the option list and the grading fields. It is null until setExamResult is called.
     */
    private ListExamItemResultV2Bean.ExamItemResultVoListBean examResult;

    public SinglesAnalysisAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Dereferences examResult, so setExamResult must run before the RecyclerView first asks
        // for the count. A null answer list yields zero rows.
        return examResult.getPoolAnswerList() == null ? 0 : examResult.getPoolAnswerList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SinglesAnalysisViewHolder singlesAnalysisHolder = (SinglesAnalysisViewHolder) holder;
        // The row position maps directly to the option list index, so row 0 shows the first
        // option.
        final ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolAnswerListBean poolAnswer = examResult.getPoolAnswerList().get(position);
        // Options with only an image still get text: a fixed placeholder prompt pointing at the
        // picture.
        if (poolAnswer.getOptionContent() != null) {
            singlesAnalysisHolder.tvOptionContent.setText(poolAnswer.getOptionContent());
        } else {
            singlesAnalysisHolder.tvOptionContent.setText("请查看图片");
        }
        // The picture area is shown only when the option has an image. Its click handler is still
        // attached below either way.
        if (poolAnswer.getOptionImage() != null) {
            singlesAnalysisHolder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            singlesAnalysisHolder.rlSeePicture.setVisibility(View.GONE);
        }
        // A recycled row first gets back the look it was inflated with: the layout backgrounds, no
        // result icon, no letter, the photo icon, and the default text colours, which tvOption
        // keeps because it is never recoloured.
        singlesAnalysisHolder.rlItem.setBackgroundResource(DrawableIds.homework_selected_bg);
        singlesAnalysisHolder.rlSeePicture.setBackgroundResource(DrawableIds.homework_selected_bg);
        singlesAnalysisHolder.ivResult.setVisibility(View.GONE);
        singlesAnalysisHolder.tvOption.setText("");
        singlesAnalysisHolder.tvOptionContent.setTextColor(singlesAnalysisHolder.tvOption.getTextColors());
        singlesAnalysisHolder.tvSeePicture.setTextColor(singlesAnalysisHolder.tvOption.getTextColors());
        singlesAnalysisHolder.ivImage.setImageResource(DrawableIds.ic_photo);
        // An answer result of "0" gives the matching option the correct colours and icons. A
        // result of "2" gives it the wrong colours and icons. Any other code leaves every row in
        // the reset look with an empty letter. For example, with result "0" and the match at
        // position 1, row 1 gets the correct background and icon, while rows 0 and 2 read "A." and
        // "C.".
        if ("0".equals(examResult.getAnswerResult())) {
            // With a null result option number, no row matches and every row falls to the letter
            // branch.
            if (examResult.getResultOptionNo() != null && examResult.getResultOptionNo().equals(poolAnswer.getOptionNo())) {
                singlesAnalysisHolder.rlItem.setBackgroundColor(context.getResources().getColor(ColorIds.colorCorrect));
                singlesAnalysisHolder.rlSeePicture.setBackgroundColor(context.getResources().getColor(ColorIds.colorCorrect));
                singlesAnalysisHolder.ivResult.setVisibility(View.VISIBLE);
                singlesAnalysisHolder.ivResult.setImageResource(DrawableIds.correctIcon);
                // Repeats the text choice made above, so the highlighted row shows the same
                // content or placeholder.
                singlesAnalysisHolder.tvOptionContent.setText(poolAnswer.getOptionContent() != null ? poolAnswer.getOptionContent() : "请查看图片");
                singlesAnalysisHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.colorCorrectText));
                singlesAnalysisHolder.ivImage.setImageResource(DrawableIds.correctImage);
                singlesAnalysisHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.colorCorrectText));
            } else {
                // Only rows that do not match get a letter. The matching row keeps the empty label
                // from the reset, so its result icon stands in for the letter.
                singlesAnalysisHolder.tvOption.setVisibility(View.VISIBLE);
                singlesAnalysisHolder.tvOption.setText(optionLetters[position] + ".");
            }
        } else if ("2".equals(examResult.getAnswerResult())) {
            if (examResult.getResultOptionNo() != null && examResult.getResultOptionNo().equals(poolAnswer.getOptionNo())) {
                singlesAnalysisHolder.rlItem.setBackgroundColor(context.getResources().getColor(ColorIds.colorWrong));
                singlesAnalysisHolder.rlSeePicture.setBackgroundColor(context.getResources().getColor(ColorIds.colorWrong));
                singlesAnalysisHolder.ivResult.setVisibility(View.VISIBLE);
                singlesAnalysisHolder.ivResult.setImageResource(DrawableIds.wrongIcon);
                singlesAnalysisHolder.tvOptionContent.setText(poolAnswer.getOptionContent() != null ? poolAnswer.getOptionContent() : "请查看图片");
                singlesAnalysisHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.colorWrongText));
                singlesAnalysisHolder.ivImage.setImageResource(DrawableIds.wrongImage);
                singlesAnalysisHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.colorWrongText));
            } else {
                singlesAnalysisHolder.tvOption.setVisibility(View.VISIBLE);
                singlesAnalysisHolder.tvOption.setText(optionLetters[position] + ".");
            }
        }
        // Replaced on every bind so the handler captures this row's option rather than the one a
        // recycled holder showed before.
        singlesAnalysisHolder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewsDialog dialog = new PhotoViewsDialog(context);
                // The dialog shows the option's image. Its save action writes that same image
                // through ImageSaver and then closes the dialog.
                dialog.loadImage(poolAnswer.getOptionImage());
                dialog.setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageSaver.saveImage(context, poolAnswer.getOptionImage());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params but does not attach, because the
        // RecyclerView adds the row itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.analysisItem, parent, false);
        return new SinglesAnalysisViewHolder(root);
    }

    /**
     * The fields are filled by ButterKnife.bind through the matching binding class and are
     * package-visible so that class can assign them.
     */
    public static class SinglesAnalysisViewHolder extends RecyclerView.ViewHolder {

        public SinglesAnalysisViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(ViewIds.llSingles)
        LinearLayout llSingles;
        @BindView(ViewIds.ivResult)
        ImageView ivResult;
        @BindView(ViewIds.tvOption)
        TextView tvOption;
        @BindView(ViewIds.tvOptionContent)
        TextView tvOptionContent;
        @BindView(ViewIds.rlItem)
        RelativeLayout rlItem;
        @BindView(ViewIds.ivImage)
        ImageView ivImage;
        @BindView(ViewIds.tvSeePicture)
        TextView tvSeePicture;
        @BindView(ViewIds.rlSeePicture)
        RelativeLayout rlSeePicture;
    }

    /**
     * Replaces the graded item and redraws every row, since grading can change the look of any
     * option.
     */
    public void setExamResult(ListExamItemResultV2Bean.ExamItemResultVoListBean examResult) {
        this.examResult = examResult;
        notifyDataSetChanged();
    }

}
