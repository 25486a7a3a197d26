/*
 * Supplies a ViewPager with a list of ready-made page views and closes an attached dialog when a
 * page's photo is tapped. Each page view is used as its own key: instantiateItem adds it,
 * isViewFromObject matches it by identity, and destroyItem removes it. setViews swaps the list and
 * refreshes the pager. setDialog may be called before or after pages exist, because the tap
 * listener reads the field only when a tap happens.
 */
package com.fenvonia.moduleresource.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import res.IdRes;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPagerAdapter extends PagerAdapter {

    /**
     * Read at tap time; while null, a tap does nothing.
     */
    private Dialog dialog;
    /**
     * Null until setViews is called, and getCount reports that as zero pages.
     */
    private List<View> views;

    public PhotoPagerAdapter(Context context) {

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view itself, so this cast matches what instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager rebuild all live pages after
        // notifyDataSetChanged, so a list passed to setViews shows at once.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each view must contain a PhotoView with the id photo_view, or the listener call fails on
        // null. A view that already has another parent cannot be added here.
        View view = views.get(position);
        container.addView(view);

        PhotoView photoView = view.findViewById(IdRes.photo_view);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            public void onOutsidePhotoTap() {

            }
        });

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void setViews(List<View> views) {
        this.views = views;
        notifyDataSetChanged();
    }
}
