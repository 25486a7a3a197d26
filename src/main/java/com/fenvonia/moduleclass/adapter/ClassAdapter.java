/*
 * Shows classes as cards with a banner image, name, code, school and a paid label; the banner
 * height follows the screen width. Items come in through setItems, each row binds one
 * ClassBean.DataBean, and the screen width is cached in preferences on the first bind.
 */
package com.fenvonia.moduleclass.adapter;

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
import com.fenvonia.moduleclass.bean.ClassBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import app.res.ids.DrawableResIds;
import app.res.ids.IdRes;
import app.res.ids.LayoutRes;

/**
 * T is not checked; onBindViewHolder casts every item to ClassBean.DataBean, so any other element
 * type fails at bind time.
 */
public class ClassAdapter<T> extends RecyclerView.Adapter {
  private Context context;
  private List<T> items;

  public ClassAdapter(Context context) {
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  /**
   * 根据位置绑定数据
   *
   * @param holder 这个类是ViewHolder的基类，holder就是继承自这个类
   * @param position 位置
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ClassViewHolder viewHolder = (ClassViewHolder) holder;
    ClassBean.DataBean dataBean = (ClassBean.DataBean) items.get(position);
    viewHolder.tvClassCode.setText(dataBean.getClassCode());
    viewHolder.tvClassName.setText(dataBean.getClassNo());
    viewHolder.tvSchoolName.setText(dataBean.getSchoolName());
    int screenWidth;
    // 0 means no width was stored yet: the first bind reads it from the window and saves it under
    // "screenWidth", and later binds read the saved value. This path casts context to
    // BaseActivity, so the adapter must then be built with such an activity.
    if (PreferencesUtils.getInt(context, "screenWidth", 0) == 0) {
      WindowManager wm = ((BaseActivity) context).getWindowManager();
      DisplayMetrics dm = new DisplayMetrics();
      wm.getDefaultDisplay().getMetrics(dm);
      screenWidth = dm.widthPixels;
      PreferencesUtils.putInt(context, "screenWidth", screenWidth);
    }
    else {
      screenWidth = PreferencesUtils.getInt(context, "screenWidth", 0);
    }
    int appWidth;
    if (SizeUtil.isTabletDevice()) {
      // On tablets two cards fit across and each card gets 4dp margins; at 1600 px wide and
      // density 2 the card width is 800 - 80 = 720 px.
      appWidth = screenWidth / 2 - SizeUtil.dp2px(40);
      final RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(viewHolder.cvClass.getLayoutParams());
      cardParams.setMargins(SizeUtil.dp2px(4), SizeUtil.dp2px(4), SizeUtil.dp2px(4), SizeUtil.dp2px(4));
      viewHolder.cvClass.setLayoutParams(cardParams);
    }
    else {
      // On phones one card spans the width: 1080 px at density 3 gives 1080 - 120 = 960 px.
      appWidth = screenWidth - SizeUtil.dp2px(40);
    }
    ViewGroup.LayoutParams params = viewHolder.ivClassIcon.getLayoutParams();
    // The banner is half as tall as the card is wide, so a 960 px card gives a 480 px banner.
    params.height = appWidth / 2;
    viewHolder.ivClassIcon.setLayoutParams(params);
    if (!TextUtils.isEmpty(dataBean.getImageId())) {
      RequestOptions options = new RequestOptions();
      options.placeholder(DrawableResIds.logoRes).centerCrop();
      // A remote image gets a query asking for width 1440, shows the logo while loading and is
      // center-cropped; a null or empty imageId shows the banner drawable instead.
      Glide.with(context)
              .load(dataBean.getImageId() + "?x-oss-process=image/resize,w_1440").apply(options)
              .into(viewHolder.ivClassIcon);
    }
    else {
      viewHolder.ivClassIcon.setImageResource(DrawableResIds.bannerRes);
    }
    // The paid label shows for isOpen "2" unless authorityTime is at least
    // TimeUtil.getCurrentTimeInLong(); a null time counts as passed, and a non-numeric one makes
    // Long.parseLong throw.
    if ("2".equals(dataBean.getIsOpen()) && (dataBean.getAuthorityTime() == null || (Long.parseLong(dataBean.getAuthorityTime()) < TimeUtil.getCurrentTimeInLong()))) {
      viewHolder.tvIsOpen.setVisibility(View.VISIBLE);
      viewHolder.tvIsOpen.setText("付费");
    }
    else {
      viewHolder.tvIsOpen.setVisibility(View.GONE);
    }
    // Holders are reused, so this is overwritten on every bind with the class of the current row.
    viewHolder.classId = dataBean.getClassId();
  }

  /**
   * 加载布局
   *
   * @param viewGroup 容器
   * @param viewType 视图类型
   * @return 返回viewHolder
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_class, viewGroup, false);
    return new ClassViewHolder(view);
  }

  /**
   * The list is kept by reference and every row is redrawn; passing null leaves the adapter with
   * no rows.
   */
  public void setItems(List<T> datas) {
    items=(datas);
    notifyDataSetChanged();
  }

  public static class ClassViewHolder extends RecyclerView.ViewHolder {
    @BindView(IdRes.iv_class_icon)
    ImageView ivClassIcon;
    @BindView(IdRes.tv_class_name)
    TextView tvClassName;
    @BindView(IdRes.tv_is_open)
    TextView tvIsOpen;
    @BindView(IdRes.tv_school_name)
    TextView tvSchoolName;
    @BindView(IdRes.tv_class_code)
    TextView tvClassCode;
    @BindView(IdRes.cv_class)
    CardView cvClass;
    public String classId;

    ClassViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
