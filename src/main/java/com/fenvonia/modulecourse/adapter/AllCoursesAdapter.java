/*
 * Shows platform course items in a RecyclerView followed by one load-more footer row. setData
 * stores the list and redraws, appendData adds to that list and announces only the new range, and
 * setFootEnabled shows or collapses the footer. Each item is cast to
 * ListPlatformGatherReturnBean.ListPlatformGatherBean and drives the badges, the price text and
 * color, and the update time. Its id, name, collected and privilege values are copied into public
 * holder fields. setData needs a non-null list before appendData is called.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.Colors;
import res.Drawables;
import res.Ids;
import res.Layouts;

public class AllCoursesAdapter<T> extends RecyclerView.Adapter {
    // The last position is always the load-more footer.
    private static final int ITEM_TYPE = 0;
    private static final int FOOTER_TYPE = 1;

    /**
     * Null until setData; then getItemCount is 0 and no footer shows.
     */
    private List<T> data;
    private Context context;
    private boolean footEnabled = true;

    public AllCoursesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer: 20 items give 21 rows, with the footer at position 20.
        return data == null ? 0 : data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, count minus one, is the footer.
        if (position + 1 == getItemCount()) {
            return FOOTER_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_all_courses, parent, false);
            return new AllCoursesViewHolder(view);
        } else if (viewType == FOOTER_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_foot, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == ITEM_TYPE) {
            AllCoursesViewHolder allCoursesViewHolder = (AllCoursesViewHolder) holder;
            ListPlatformGatherReturnBean.ListPlatformGatherBean listPlatformGatherBean = (ListPlatformGatherReturnBean.ListPlatformGatherBean) data.get(position);
            // newTeaching "0" hides and "1" shows the new-course image; any other value, null
            // included, leaves the visibility unchanged.
            if("0".equals(listPlatformGatherBean.getNewTeaching())){
                allCoursesViewHolder.ivNewCourse.setVisibility(View.GONE);
            }else if("1".equals(listPlatformGatherBean.getNewTeaching())){
                allCoursesViewHolder.ivNewCourse.setVisibility(View.VISIBLE);
            }

            // The image is loaded without an emptiness check, with course_placeholder shown while
            // loading and center-crop applied.
            RequestOptions options = new RequestOptions();
            options.placeholder(Drawables.course_placeholder).centerCrop();
            Glide.with(context)
                    .load(listPlatformGatherBean.getTeachingGatherImgId())
                    .apply(options)
                    .into(allCoursesViewHolder.ivTeachingGatherImg);

            allCoursesViewHolder.tvTeachingGatherName.setText(listPlatformGatherBean.getTeachingGatherName());

            // Badge cases: hot and new shows both labels; hot alone shows HOT in tvHot; new alone
            // also uses tvHot, with the text NEW, and hides tvNew; neither hides both.
            if ("1".equals(listPlatformGatherBean.getIsHot()) && "1".equals(listPlatformGatherBean.getIsNew())) {
                allCoursesViewHolder.tvHot.setVisibility(View.VISIBLE);
                allCoursesViewHolder.tvNew.setVisibility(View.VISIBLE);
                allCoursesViewHolder.tvHot.setText("HOT");
                allCoursesViewHolder.tvNew.setText("NEW");
            } else if ("1".equals(listPlatformGatherBean.getIsHot())) {
                allCoursesViewHolder.tvHot.setVisibility(View.VISIBLE);
                allCoursesViewHolder.tvNew.setVisibility(View.GONE);
                allCoursesViewHolder.tvHot.setText("HOT");
            } else if ("1".equals(listPlatformGatherBean.getIsNew())) {
                allCoursesViewHolder.tvHot.setVisibility(View.VISIBLE);
                allCoursesViewHolder.tvNew.setVisibility(View.GONE);
                allCoursesViewHolder.tvHot.setText("NEW");
            } else {
                allCoursesViewHolder.tvHot.setVisibility(View.GONE);
                allCoursesViewHolder.tvNew.setVisibility(View.GONE);
            }

            // A null or empty price shows "免费" in the free color, sets price to empty and isFree
            // to true. With a price, privilege above zero shows "点击学习" and assigns neither price
            // nor isFree; otherwise the price is shown after a ¥ sign and isFree is false.
            if(listPlatformGatherBean.getPrice() != null && !listPlatformGatherBean.getPrice().isEmpty()){
                // privilege is parsed only when a price exists and must be an integer string: "2"
                // takes this branch and "0" shows the price, while null or other text makes
                // Integer.parseInt throw NumberFormatException.
                if(Integer.parseInt(listPlatformGatherBean.getPrivilege()) > 0){
                    allCoursesViewHolder.tvPrice.setTextColor(context.getResources().getColor(Colors.price_text));
                    allCoursesViewHolder.tvPrice.setText("点击学习");

                }else{
                    allCoursesViewHolder.tvPrice.setTextColor(context.getResources().getColor(Colors.price_text));
                    allCoursesViewHolder.tvPrice.setText("¥" + listPlatformGatherBean.getPrice());
                    allCoursesViewHolder.price = listPlatformGatherBean.getPrice();
                    allCoursesViewHolder.isFree = false;
                }
            }else{
                allCoursesViewHolder.tvPrice.setTextColor(context.getResources().getColor(Colors.free_text));
                allCoursesViewHolder.tvPrice.setText("免费");
                allCoursesViewHolder.price = "";
                allCoursesViewHolder.isFree = true;
            }

            // No null guard here, so a null or non-numeric update time makes Long.parseLong throw.
            // The same short form is stored again in shortUpdateTime below.
            allCoursesViewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(listPlatformGatherBean.getUpdateTime())));
            allCoursesViewHolder.teachingGatherId = listPlatformGatherBean.getTeachingGatherId();
            allCoursesViewHolder.shortUpdateTime = TimeUtil.getShortTime(Long.parseLong(listPlatformGatherBean.getUpdateTime()));
            allCoursesViewHolder.teachingGatherName = listPlatformGatherBean.getTeachingGatherName();
            allCoursesViewHolder.collected = listPlatformGatherBean.getCollected();
            allCoursesViewHolder.privilege = listPlatformGatherBean.getPrivilege();

        } else if (itemViewType == FOOTER_TYPE) {
            // Both branches pass the flag on unchanged, so the footer follows footEnabled.
            if (footEnabled) {
                ((FootViewHolder) holder).setLoadingVisible(footEnabled);
            } else {
                ((FootViewHolder) holder).setLoadingVisible(footEnabled);
            }
        }
    }

    /**
     * Adds into the list passed to setData, which must already be set and modifiable; the footer
     * stays last because getItemCount counts it after the list.
     */
    public void appendData(List<T> data) {
        this.data.addAll(data);
        // Announces every new row, starting at the old size. Example: 20 old plus 10 new gives
        // rows 20 to 29.
        notifyItemRangeInserted(this.data.size() - data.size(), data.size());
    }

    /**
     * Rebinds all rows so the footer holder picks up the new flag.
     */
    public void setFootEnabled(boolean footEnabled) {
        this.footEnabled = footEnabled;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself rather than a copy; passing null empties the view, footer
     * included.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(Ids.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(Ids.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Collapses the footer to 0 by 0 as well as GONE so it takes no space; showing restores
         * match-parent width and wrapped height before setLayoutParams applies the change.
         */
        public void setLoadingVisible(boolean visible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Row views plus values copied at bind time; price and isFree are assigned only in the
     * paid-price and free branches of onBindViewHolder.
     */
    public static class AllCoursesViewHolder extends RecyclerView.ViewHolder {
        @BindView(Ids.iv_new_course)
        ImageView ivNewCourse;
        @BindView(Ids.iv_teaching_gather_img)
        ImageView ivTeachingGatherImg;
        @BindView(Ids.tv_new)
        TextView tvNew;
        @BindView(Ids.tv_hot)
        TextView tvHot;
        @BindView(Ids.rl_course_img)
        RelativeLayout rlCourseImg;
        @BindView(Ids.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(Ids.tv_price)
        TextView tvPrice;
        @BindView(Ids.tv_update_time)
        TextView tvUpdateTime;
        @BindView(Ids.ll_content)
        RelativeLayout llContent;
        public boolean isFree;
        public String price;
        public String shortUpdateTime;
        public String teachingGatherId;
        public String teachingGatherName;
        public String collected;
        public String privilege;

        AllCoursesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
