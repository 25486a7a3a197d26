/*
 * Pages through exam images held in one of two bean lists, picked by the type string: "yes" uses
 * poolImages and "no" uses resultPoolImages. Each page inflates the item layout, loads its image
 * through Glide with a placeholder and center crop, and labels it with its one-based position over
 * the total. instantiateItem also rebuilds the shared imageUrls list from the chosen beans, and
 * tapping a page opens PictureViewDialog on that list at the page's position.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PictureViewDialog;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class ExamImageAdapter extends PagerAdapter {
    private Context context;
    /**
     * Compared with equals, so null matches neither branch; getCount treats every value other than
     * "yes" as the result list.
     */
    private String type;
    /**
     * Replaced on every instantiateItem call; click listeners read the field only when tapped, so
     * they get the list built most recently.
     */
    private List<String> imageUrls;

    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolImageListBean> poolImages;

    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolImageListBean> resultPoolImages;

    public ExamImageAdapter(Context context, String type, List<ListExamItemV2Bean.ExamItemVoListBean.PoolImageListBean> poolImages,
                            List<ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolImageListBean> resultPoolImages) {
        this.context = context;
        this.type = type;
        this.poolImages = poolImages;
        this.resultPoolImages = resultPoolImages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if ("yes".equals(type)) {
            return poolImages.size();
        }
        return resultPoolImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated without a parent; the page is attached to the container only at the end of this
        // method.
        View view = View.inflate(context, LayoutIds.item_image_pager, null);
        ImageView imageView = (ImageView) view.findViewById(ViewIds.iv_image);
        TextView tvPage = (TextView) view.findViewById(ViewIds.tv_page);

        RequestOptions options = new RequestOptions();
        options.placeholder(DrawableIds.image_placeholder).centerCrop();

        // Any type other than "yes" or "no" leaves the image and label unset and keeps imageUrls
        // as it was.
        if ("yes".equals(type)) {
            imageUrls = new ArrayList<>();
            for (int i = 0; i < poolImages.size(); i++) {
                imageUrls.add(poolImages.get(i).getImageId());
            }
            //加载图片
            Glide.with(context)
                    .load(poolImages.get(position).getImageId())
                    .apply(options)
                    .into(imageView);
            // position + 1 is added as numbers before concatenation, so position 0 of 4 images
            // shows "1/4".
            tvPage.setText(position + 1 + "/" + poolImages.size());
        } else if ("no".equals(type)) {
            imageUrls = new ArrayList<>();
            for (int i = 0; i < resultPoolImages.size(); i++) {
                imageUrls.add(resultPoolImages.get(i).getImageId());
            }
            //加载图片
            Glide.with(LCApplication.getContext())
                    .load(resultPoolImages.get(position).getImageId())
                    .apply(options)
                    .into(imageView);
            tvPage.setText(position + 1 + "/" + resultPoolImages.size());
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureViewDialog pictureViewDialog = new PictureViewDialog(context);
                pictureViewDialog.setCurrentPosition(position);
                pictureViewDialog.setImageUrls(imageUrls);
                pictureViewDialog.show();
            }
        });

        // The inflated view itself is the page key, which isViewFromObject checks by identity and
        // destroyItem removes.
        container.addView(view);
        return view;
    }

}
