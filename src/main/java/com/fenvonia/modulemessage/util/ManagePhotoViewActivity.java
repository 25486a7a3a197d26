/*
 * Full-screen pager over local image files, where each page can be deleted. onCreate inflates one
 * page per path, loads the file into its PhotoView, and gives the page's delete button a handler.
 * That handler drops the page from photoViews, records its original index and refreshes
 * PhotoPagerAdapter. Pressing back, deleting the last page, or a CloseViewerEvent posted when a
 * photo is tapped all go through onBackPressed. onBackPressed posts a DeletePhotoEvent with the
 * recorded indexes and finishes without animation.
 */
package com.fenvonia.modulemessage.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.shared.SharedHolder;

import res.IdRes;
import res.LayoutRes;

import event.CloseViewerEvent;
import event.DeletePhotoEvent;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 使用第三方库PhotoView进行图片的查看
 *
 *
 */
public class ManagePhotoViewActivity extends Activity{
    private List<String> imagePaths;
    @BindView(1758)
    ViewPager vpPhotoView;

    private List<View> photoViews;

    private int currentItem;

    /**
     * Positions in the original path list, kept in the order the pages were deleted.
     */
    private List<Integer> deletedIndexes = new ArrayList<>();

    /**
     * Passes the paths, the starting page and a thumbnail rectangle as extras, and opens the
     * viewer with no transition animation.
     */
    public static void start(Activity activity, ArrayList<String> beans, int currentItem, int x
            , int y, int w, int h) {
        Intent intent = new Intent(activity, ManagePhotoViewActivity.class);
        Bundle extras = new Bundle();
        extras.putStringArrayList("listBeans", beans);
        extras.putInt("currentItem", currentItem);
        extras.putInt("left", x);
        extras.putInt("top", y);
        extras.putInt("width", w);
        extras.putInt("height", h);
        intent.putExtras(extras);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Subscribe
    public void back(CloseViewerEvent event) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The event is posted before finishing, so listeners get the index list even when nothing
        // was deleted and the list is empty.
        DeletePhotoEvent event = new DeletePhotoEvent();
        event.setIndexes(deletedIndexes);
        SharedHolder.getInstance().post(event);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_photo_view);
        ButterKnife.bind(this);
        // listBeans must be present and non-empty, and currentItem must lie within it; otherwise
        // size() or photoViews.get below throws.
        imagePaths = getIntent().getStringArrayListExtra("listBeans");
        currentItem = getIntent().getIntExtra("currentItem", 0);
        int thumbLeft = getIntent().getExtras().getInt("left");
        int thumbTop = getIntent().getExtras().getInt("top");
        int thumbWidth = getIntent().getExtras().getInt("width");
        int thumbHeight = getIntent().getExtras().getInt("height");
        final PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(this);
        vpPhotoView.setAdapter(pagerAdapter);
        photoViews = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            // index stays at the original position: after deleting page 1 of three, deleting what
            // is now the second page still records 2, not 1.
            final int index = i;
            final View itemView = LayoutInflater.from(this).inflate(LayoutRes.item_manage_photo_view, null, false);
            PhotoView photoView = (PhotoView) itemView.findViewById(IdRes.photo_view);
            Glide.with(this)
                    .load(new File(imagePaths.get(i)))
                    .into(photoView);
            ImageView ivDelete = (ImageView) itemView.findViewById(IdRes.iv_delete);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removal is by view identity, so the remaining pages keep their order.
                    photoViews.remove(itemView);
                    deletedIndexes.add(index);
                    // Deleting the only remaining page closes the viewer through onBackPressed
                    // instead of leaving an empty pager.
                    if (photoViews.size() == 0) {
                        onBackPressed();
                    } else {
                        // Passing the same list still refreshes the pager, because setViews calls
                        // notifyDataSetChanged and the adapter reports every page as changed.
                        pagerAdapter.setViews(photoViews);
                    }
                }
            });
            photoViews.add(itemView);
        }
        pagerAdapter.setViews(photoViews);
        vpPhotoView.setCurrentItem(currentItem);
        PhotoView currentPhotoView = (PhotoView) photoViews.get(currentItem).findViewById(IdRes.photo_view);
        // Registered last and unregistered in onDestroy, so CloseViewerEvent reaches only a fully
        // built viewer.
        SharedHolder.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedHolder.getInstance().unregister(this);
    }

}
