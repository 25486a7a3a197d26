/*
 * Shows class course entries as cards in a RecyclerView, one row per item with no footer. setData
 * replaces the backing list and appendData adds to it, and each then notifies the view.
 * onBindViewHolder fills each row from a ListGatherRefBean.GatherRefListBean and sizes the cover
 * image from a screen width that is cached in preferences. It also copies the item's ids, name,
 * class number and update time onto the holder's public fields.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.Drawables;
import res.Ids;
import res.Layouts;

/**
 * Although generic, every item must be a ListGatherRefBean.GatherRefListBean, because
 * onBindViewHolder casts to it.
 */
public class ClassCourseAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;

    /**
     * Used for preferences and Glide. It is also cast to BaseActivity to read the window size, so
     * it must be a BaseActivity whenever the screen width is not yet cached.
     */
    private Context context;

    public ClassCourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Zero rows before setData, so the null list is never indexed.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        ListGatherRefBean.GatherRefListBean item = (ListGatherRefBean.GatherRefListBean) items.get(position);
        courseViewHolder.tvClassName.setText(item.getClassNo());
        courseViewHolder.tvTeachingGatherName.setText(item.getTeachingGatherName());
        // A non-null update time must be a numeric string, or Long.parseLong throws.
        if(item.getUpdateTime() != null){
            courseViewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(item.getUpdateTime())));
        }

        if("1".equals(item.getIsNew())){
            courseViewHolder.ivIsnew.setVisibility(View.VISIBLE);
        }else{
            courseViewHolder.ivIsnew.setVisibility(View.GONE);
        }

        //获取屏幕的宽度，并缓存

        int screenWidth = PreferencesUtils.getInt(context, "screenWidth", 0);
        // A cached value of 0 means nothing is stored yet. The width in pixels is then read from
        // the default display and saved under "screenWidth", so later binds skip the lookup.
        if(screenWidth == 0){
            WindowManager wm =((BaseActivity) context).getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
            PreferencesUtils.putInt(context,"screenWidth",screenWidth);
        }else{
            screenWidth = PreferencesUtils.getInt(context, "screenWidth", 0);
        }

        int width;
        // On tablets the card width is half the screen minus 40dp, and the card gets 4dp margins
        // on every side. Elsewhere it is the full screen minus 40dp. If dp2px(40) is 120, a 1080px
        // screen gives 420 on a tablet and 960 otherwise.
        if (SizeUtil.isTabletDevice()) {
            width = screenWidth/2 - SizeUtil.dp2px(40);
            // Building the new params from the card's current ones keeps its width and height
            // while the margins are replaced.
            RelativeLayout.LayoutParams oldLp = new RelativeLayout.LayoutParams(courseViewHolder.cvCourse.getLayoutParams());
            oldLp.setMargins(SizeUtil.dp2px(4), SizeUtil.dp2px(4), SizeUtil.dp2px(4), SizeUtil.dp2px(4));
            courseViewHolder.cvCourse.setLayoutParams(oldLp);
        } else {
            width = screenWidth - SizeUtil.dp2px(40);
        }

        ViewGroup.LayoutParams iv_layoutParams = courseViewHolder.ivTeachingGatherImg.getLayoutParams();
        // The image height is half the computed width, so 960 gives a 960-wide, 480-high box.
        iv_layoutParams.height= width/2;
        courseViewHolder.ivTeachingGatherImg.setLayoutParams(iv_layoutParams);
        //设置图片
        if(!TextUtils.isEmpty(item.getTeachingGatherImgId())){
            // The image id serves as the URL, with a resize query for width 1440. The loading
            // drawable shows until Glide finishes, and centerCrop fills the box.
            RequestOptions options = new RequestOptions();
            options.placeholder(Drawables.loading)
                    .centerCrop();
            Glide.with(context)
                    .load(item.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_1440")
                    .apply(options)
                    .into(courseViewHolder.ivTeachingGatherImg);
        }else{
            // TextUtils.isEmpty also catches null, so a missing id shows the error drawable
            // without any request.
            courseViewHolder.ivTeachingGatherImg.setImageResource(Drawables.error);
        }

        // The label shows only when isOpen is "2" and the authority time is either missing or
        // below the current time. For example, isOpen "2" with a null authority time shows it.
        if("2".equals(item.getIsOpen()) && (item.getAuthorityTime() == null || Long.parseLong(item.getAuthorityTime()) < TimeUtil.getCurrentTimeInLong())){
            courseViewHolder.tvIsOpen.setVisibility(View.VISIBLE);
            courseViewHolder.tvIsOpen.setText("付费");
        }else{
            courseViewHolder.tvIsOpen.setVisibility(View.GONE);
        }

        if("2".equals(item.getIsOpen()) && item.getAuthorityTime() != null){
            long authorityTime = Long.parseLong(item.getAuthorityTime());
            long currentTimeInLong = TimeUtil.getCurrentTimeInLong();
        }

        courseViewHolder.teachingGatherId = item.getTeachingGatherId();
        courseViewHolder.classId = item.getClassId();

        courseViewHolder.teachingGatherName = item.getTeachingGatherName();
        courseViewHolder.classNo = item.getClassNo();
        courseViewHolder.updateTime = item.getUpdateTime();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params apply and RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.classCourseItem, parent, false);
        return new CourseViewHolder(view);
    }

    /**
     * setData must be called first, because items is null until then. The data is added to the
     * list that was passed to setData, so the caller's list grows too. Every new row is
     * announced, starting at the old size: 10 items plus 5 new gives rows 10 to 14.
     */
    public void appendData(List<T> data){
        items.addAll(data);
        notifyItemRangeInserted(items.size()-data.size(), data.size());
    }

    /**
     * Keeps the caller's list itself, so appendData later adds into that same list.
     */
    public void setData(List<T> data){
        items = data;
        notifyDataSetChanged();
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(Ids.ivTeachingGatherImg)
        ImageView ivTeachingGatherImg;

        @BindView(Ids.ivIsnew)
        ImageView ivIsnew;

        @BindView(Ids.tvTeachingGatherName)
        TextView tvTeachingGatherName;

        @BindView(Ids.tvClassName)
        TextView tvClassName;

        @BindView(Ids.tvUpdateTime)
        TextView tvUpdateTime;

        @BindView(Ids.tvIsOpen)
        TextView tvIsOpen;

        @BindView(Ids.cvCourse)
        CardView cvCourse;

        public String teachingGatherId;

        public String classId;

        public String teachingGatherName;

        public String classNo;

        public String updateTime;

        CourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
