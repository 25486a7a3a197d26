/*
 * Shows each URL in a zoomable PhotoView, one page per entry, and reports taps on a photo by
 * posting a PhotoTapEvent through the SharedHolder singleton, so other code can react without a
 * reference to the pager.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import app.shared.SharedHolder;
import com.bumptech.glide.Glide;
import event.PhotoTapEvent;

public class PhotoPagerAdapter extends PagerAdapter {
    List<String> imageUrls;
    Context context;

    public PhotoPagerAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager can be built before URLs arrive.
        if (imageUrls == null || imageUrls.size() == 0)
            return 0;
        else
            return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //加载数据
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String currentImageUrl = this.imageUrls.get(position);
        // Built in code with no layout and no placeholder; Glide fills it when the load finishes.
        PhotoView photoView = new PhotoView(context);
        Glide.with(context).load(currentImageUrl).into(photoView);
        container.addView(photoView);

        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                SharedHolder.getInstance().post(new PhotoTapEvent());
            }

            // Taps outside the image post nothing.
            public void onOutsidePhotoTap() {

            }
        });

        // Returning the view makes it its own page key for isViewFromObject and destroyItem.
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
