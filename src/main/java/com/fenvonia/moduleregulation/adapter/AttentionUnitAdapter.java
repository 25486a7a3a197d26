/*
 * Shows followed units in a RecyclerView with a load-more footer as the last row. The unitType
 * passed to setData decides the kind of every unit row: "0" gives swipeable rows whose delete
 * control sends an unfollow request, anything else gives fixed rows. openLayouts holds the open
 * swipe menus, and the drag callbacks keep at most one there, so starting to open one row closes
 * the others. setData, appendItems and a successful unfollow each post an AttentionUnitChangeEvent
 * through SharedHolder after changing the list.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import res.ViewIds;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.moduleregulation.bean.ListAttentionUnitBean;
import com.fenvonia.moduleregulation.entity.UpdateAttentionUnitEntity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import rx.schedulers.Schedulers;

import event.AttentionUnitChangeEvent;

import rx.android.schedulers.AndroidSchedulers;

import app.shared.SharedHolder;

import rx.Subscription;
import rx.Subscriber;

import res.LayoutIds;

import regulation.api.RegulationApi;

public class AttentionUnitAdapter<T> extends RecyclerView.Adapter {

    /**
     * Null until setData; every element must be a ListAttentionUnitBean.UnitListBean, since both
     * unit row types cast to it.
     */
    private List<T> items;
    private Context context;
    /**
     * Starts true; setShowFoot changes it and the footer row applies it on each bind.
     */
    private boolean showFoot = true;
    /**
     * Applies to the whole list: it is compared with "0" for every non-footer position.
     */
    private String unitType;
    /**
     * Swipe menus currently open; filled by onOpen, emptied by onStartOpen, onClose and
     * closeOpenLayouts, and replaced by a new set in setData.
     */
    private Set<SwipeLayout> openLayouts;
    private final RegulationApi unitApi;

    public AttentionUnitAdapter(Context context) {
        this.context = context;
        openLayouts = new HashSet<>();
        // The API proxy is created once here and reused by every row's delete click.
        unitApi = HttpMethod.getInstance(context).create(RegulationApi.class);
    }

    /**
     * setData must already have been called with a list that can grow. All appended rows are
     * reported as one range from the first new index (10 existing plus 5 gives 5 rows from 10), and
     * then a change event is posted.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());

        // 通知列表有变化
        SharedHolder.getInstance().post(new AttentionUnitChangeEvent());
    }

    public void setShowFoot(boolean showFoot) {
        this.showFoot = showFoot;
        // Full refresh so the footer row is rebound with the new flag.
        notifyDataSetChanged();
    }

    public void setData(List<T> items, String unitType) {
        this.items = items;
        this.unitType = unitType;
        // A fresh set drops menus recorded for the previous list, so a later close does not act on
        // rows from it.
        openLayouts = new HashSet<>();
        notifyDataSetChanged();

        // Listeners are told of the new list only after the adapter has been refreshed.
        SharedHolder.getInstance().post(new AttentionUnitChangeEvent());
    }

    // 关闭菜单
    public boolean closeOpenLayouts() {
        // The result is whether any menu was open before the call, checked before the set is
        // emptied.
        boolean opened = !openLayouts.isEmpty();

        Iterator iterator = openLayouts.iterator();
        while (iterator.hasNext()) {
            SwipeLayout layout = (SwipeLayout) iterator.next();
            layout.close();
        }

        // Cleared after the loop so the set is empty when this returns, whether or not each close
        // reported back through onClose.
        openLayouts.clear();
        return opened;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer: 5 units give 6 rows, footer at position 5; a null list
        // gives 0 rows and no footer.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0, 1 and 2 match the values getItemViewType returns for followed, system and
        // footer rows.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemAttentionUnit, parent, false);
            return new AttentionUnitViewHolder(itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemSystemAttentionUnit, parent, false);
            return new SystemAttentionUnitViewHolder(itemView);
        } else if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemLoadMore, parent, false);
            return new FootViewHolder(itemView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer test runs first, so an empty list yields a single footer row and unitType is
        // never read; with unitType "0" and 2 units, positions 0 and 1 return 0 and position 2
        // returns 2.
        if (position + 1 == getItemCount()) {
            return 2; // 底部
        } else {
            if (unitType.equals("0")) {
                // 用户手动关注的单位 可取消关注
                return 0;
            } else {
                // 系统指定关注的单位 不可取消
                return 1;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            AttentionUnitViewHolder holder1 = (AttentionUnitViewHolder) holder;
            // Final so the click listener keeps this bean and later removes it with
            // List.remove(Object), which matches by equals, not by a position that may have
            // changed since binding.
            final ListAttentionUnitBean.UnitListBean bean = (ListAttentionUnitBean.UnitListBean) items.get(position);

            holder1.tvUnitName.setText(bean.getUnitName());
            holder1.tvLicenseNumber.setText(bean.getLicenseNumber());
            holder1.tvUnitType.setText(bean.getUnitType());

            // Stored so the unit id can be read from the holder after binding.
            holder1.unitId = bean.getId();

            // 设置滑动监听
            holder1.slAttentionUnit.setDragChangeListener(new SwipeLayout.DragChangeListener() {
                @Override
                public void onDragging(SwipeLayout swipeLayout) {
                }

                @Override
                public void onStartClose(SwipeLayout swipeLayout) {
                }

                @Override
                public void onOpen(SwipeLayout swipeLayout) {
                    // 关闭已打开的菜单，只记录当前菜单
                    Iterator iterator = openLayouts.iterator();
                    while (iterator.hasNext()) {
                        SwipeLayout layout = (SwipeLayout) iterator.next();
                        layout.close();
                    }

                    openLayouts.clear();
                    openLayouts.add(swipeLayout);
                }

                @Override
                public void onStartOpen(SwipeLayout swipeLayout) {
                    // 关闭所有打开的菜单
                    Iterator iterator = openLayouts.iterator();
                    while (iterator.hasNext()) {
                        SwipeLayout layout = (SwipeLayout) iterator.next();
                        layout.close();
                    }

                    openLayouts.clear();
                }

                @Override
                public void onClose(SwipeLayout swipeLayout) {
                    openLayouts.remove(swipeLayout);
                }
            });

            // 取消关注单位
            holder1.tvAttentionUnitDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdateAttentionUnitEntity entity = new UpdateAttentionUnitEntity();
                    entity.setId(bean.getId());
                    // Runs on an IO thread and delivers on the main thread, where the list and
                    // views may be changed; the subscription is then added to the context's
                    // compositeSubscription, so the context given to the constructor must be a
                    // BaseActivity or that cast throws ClassCastException.
                    Subscription subscription = unitApi.updateAttentionUnit(entity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new rx.Subscriber<ResultBean>() {
                                @Override
                                public void onNext(ResultBean resultBean) {
                                    // Result code "00" is success here: the bean is removed, all
                                    // rows are redrawn, and listeners are told of the change.
                                    if ("00".equals(resultBean.getResultCd())) {
                                        ToastUtil.showShortToast("取消关注成功");
                                        items.remove(bean);
                                        notifyDataSetChanged();

                                        SharedHolder.getInstance().post(new AttentionUnitChangeEvent());
                                    } else if ("91".equals(resultBean.getResultCd())) {
                                        // Code "91" hands over to ReLoginUtil.reLogin; any other
                                        // code shows resultMsg.
                                        ReLoginUtil.reLogin();
                                    } else {
                                        ToastUtil.showShortToast(resultBean.getResultMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Errors only show a toast through ThrowableUtil; the list is
                                    // left unchanged.
                                    ThrowableUtil.showToast(e);
                                }

                                @Override
                                public void onCompleted() {
                                }
                            });
                    ((BaseActivity) context).compositeSubscription.add(subscription);
                }
            });
        } else if (type == 1) {
            // System rows show the same three fields but have no swipe menu or delete control, so
            // they cannot be unfollowed here.
            SystemAttentionUnitViewHolder holder1 = (SystemAttentionUnitViewHolder) holder;
            ListAttentionUnitBean.UnitListBean bean = (ListAttentionUnitBean.UnitListBean) items.get(position);

            holder1.tvUnitName.setText(bean.getUnitName());
            holder1.tvLicenseNumber.setText(bean.getLicenseNumber());
            holder1.tvUnitType.setText(bean.getUnitType());

            holder1.unitId = bean.getId();
        } else if (type == 2) {
            FootViewHolder holder2 = (FootViewHolder) holder;
            if (showFoot) {
                holder2.setFootVisible(showFoot);
            } else {
                holder2.setFootVisible(showFoot);
            }
        }
    }

    public static class AttentionUnitViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.slAttentionUnit)
        SwipeLayout slAttentionUnit;
        @BindView(ViewIds.tvAttentionUnitDelete)
        TextView tvAttentionUnitDelete;
        @BindView(ViewIds.rlAttentionUnitDelete)
        RelativeLayout rlAttentionUnitDelete;
        @BindView(ViewIds.ivUnitIcon)
        ImageView ivUnitIcon;
        @BindView(ViewIds.tvUnitName)
        TextView tvUnitName;
        @BindView(ViewIds.tvLicenseNumber)
        TextView tvLicenseNumber;
        @BindView(ViewIds.tvUnitType)
        TextView tvUnitType;

        public String unitId;

        AttentionUnitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class SystemAttentionUnitViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.ivUnitIcon)
        ImageView ivUnitIcon;
        @BindView(ViewIds.tvUnitName)
        TextView tvUnitName;
        @BindView(ViewIds.tvLicenseNumber)
        TextView tvLicenseNumber;
        @BindView(ViewIds.tvUnitType)
        TextView tvUnitType;

        public String unitId;

        SystemAttentionUnitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tvLoadMore)
        TextView tvLoadMore;
        @BindView(ViewIds.pbLoadMore)
        ProgressBar pbLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setFootVisible(boolean show) {
            // The item view was inflated with the RecyclerView as parent, so its params are
            // RecyclerView.LayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            if (show) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Hidden footers get zero width and height as well as GONE so they take no room;
                // showing restores match-parent width and wrap-content height.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }

            itemView.setLayoutParams(layoutParams);
        }
    }
}
