/*
 * Pages through training item images from one bean list. Each page shows the image and a one-based
 * "n/total" label, and a tap opens PictureViewDialog on every image's URL at the tapped position.
 * instantiateItem rebuilds the shared imageUrls field each time it runs, and the click listener
 * reads that field only when tapped.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.modulehomework.bean.ListTrainItemBean;
import com.fenvonia.modulehomework.dialog.PictureViewDialog;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class TrainImageAdapter extends PagerAdapter {
    private Context context;
    private List<String> imageUrls;

    private List<ListTrainItemBean.ExamItemResultVoListBean.PoolImageListBean> poolImages;

    public TrainImageAdapter(Context context, List<ListTrainItemBean.ExamItemResultVoListBean.PoolImageListBean> poolImages) {
        this.context = context;
        this.poolImages = poolImages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // poolImages must be non-null; an empty list gives a pager with no pages.
        return poolImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view = View.inflate(context, LayoutIds.item_image_pager, null);
        ImageView imageView = (ImageView) view.findViewById(ViewIds.iv_image);
        TextView tvPage = (TextView) view.findViewById(ViewIds.tv_page);

        RequestOptions options = new RequestOptions();
        options.placeholder(DrawableIds.image_placeholder).centerCrop();

        // The same URL list serves every page and is rebuilt in full on each call, so with n
        // images each instantiated page copies all n entries.
        imageUrls = new ArrayList<>();
        for (int i=0;i<poolImages.size();i++){
            imageUrls.add(poolImages.get(i).getImageId());
        }

        //加载图片
        Glide.with(LCApplication.getContext())
                .load(poolImages.get(position).getImageId())
                .apply(options)
                .into(imageView);

        // Position 1 of 3 images reads "2/3".
        tvPage.setText(position + 1 + "/" + poolImages.size());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureViewDialog pictureViewDialog = new PictureViewDialog(context);
                pictureViewDialog.setCurrentPosition(position);
                pictureViewDialog.setImageUrls(imageUrls);
                pictureViewDialog.show();
            }
        });

        // Added to the container and returned as its own key, matching the identity check in
        // isViewFromObject.
        container.addView(view);
        return view;
    }

}
