/*
 * Pager adapter whose pages are prebuilt views supplied through setViews, with each view serving
 * as its own page key. Tapping the photo in any page it instantiates posts a CloseViewerEvent,
 * which the hosting viewer handles by closing itself.
 */
package com.fenvonia.modulemessage.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.shared.SharedHolder;

import res.IdRes;

import event.CloseViewerEvent;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPagerAdapter extends PagerAdapter {
    private List<View> views;

    public PhotoPagerAdapter(Context context) {
    }

    public void setViews(List<View> views) {
        this.views = views;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before setViews is called there is no list, so the pager shows zero pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view must not already have a parent; destroyItem removes it, so the same view can be
        // added again later.
        View view = views.get(position);
        container.addView(view);
        // 点击图片关闭查看
        ((PhotoView) view.findViewById(IdRes.photo_view)).setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                SharedHolder.getInstance().post(new CloseViewerEvent());
            }

            public void onOutsidePhotoTap() {
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // With POSITION_NONE, each notifyDataSetChanged makes the pager destroy and re-create
        // every page, so a removed view disappears and the later views shift down.
        return POSITION_NONE;    //不缓存 调用该方法才能更新界面，否则重新进入才会更新
    }
}
