/*
 * Shows units in a RecyclerView, followed by one load-more footer row fed through setItems,
 * appendItems and setFooterVisible. Each unit row has a swipe menu whose text toggles the unit's
 * attention state through a remote call. The current state is kept both on the holder and in the
 * unit object. Open menus are tracked in a shared set so that opening one closes the others, and
 * closeOpenLayouts lets a caller close whichever is open.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.moduleregulation.bean.ListUnitBean;
import com.fenvonia.moduleregulation.entity.UpdateAttentionUnitEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.Subscriber;

import res.IdRes;
import res.LayoutIds;

import regulation.api.RegulationApi;

/**
 * T is nominal: bound items are cast to ListUnitBean.UnitListBean, so any other element type
 * throws a ClassCastException at bind time.
 */
public class UnitAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's own list, stored as given and grown in place by appendItems. It is null
     * until setItems is called, and while null there are no rows at all.
     */
    private List<T> items;
    private Context context;
    private boolean footerVisible = true;
    /**
     * Filled by the row drag listeners and emptied by closeOpenLayouts; it holds at most the one
     * layout opened last.
     */
    private Set<SwipeLayout> openLayouts;

    private final RegulationApi service;

    public UnitAdapter(Context context) {
        this.context = context;
        openLayouts = new HashSet<>();

        service = HttpMethod.getInstance(context).create(RegulationApi.class);
    }

    @Override
    public int getItemCount() {
        // Adds one footer row to the items: 5 units give 6 rows, an empty list gives the footer
        // alone, and no list gives 0.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer (type 1); with 5 units, position 5 gives 5 + 1 == 6.
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (footerVisible) {
                    footViewHolder.setLoadingVisible(footerVisible);
                } else {
                    footViewHolder.setLoadingVisible(footerVisible);
                }
                break;
            case 0:
                final UnitViewHolder unitHolder = (UnitViewHolder) holder;
                final ListUnitBean.UnitListBean unit = (ListUnitBean.UnitListBean) items.get(position);
                unitHolder.tvUnitName.setText(unit.getUnitName());
                unitHolder.tvLicenseNumber.setText(unit.getLicenseNumber());
                unitHolder.tvUnitType.setText(unit.getUnitType());
                unitHolder.unitId = unit.getId();
                // Only "0" counts as not attended; any other value, null included, shows the
                // second label and state "1". The state is stored on the holder so the click
                // handler can tell which way the toggle goes.
                if ("0".equals(unit.getAttention())) {
                    unitHolder.tvAttentionUnitDelete.setText("关注");
                    unitHolder.attentionState = "0";
                } else {
                    unitHolder.tvAttentionUnitDelete.setText("取消关注");
                    unitHolder.attentionState = "1";
                }

                // Registered again on every bind. A drag toward open closes and forgets the open
                // row, onOpen records the new layout after closing any that remain, and onClose
                // removes it.
                unitHolder.slAttentionUnit.setDragChangeListener(new SwipeLayout.OnDragChangeListener() {
                    @Override
                    public void onDragging(SwipeLayout swipeLayout) {

                    }

                    @Override
                    public void onStartClose(SwipeLayout swipeLayout) {

                    }

                    @Override
                    public void onOpen(SwipeLayout swipeLayout) {
                        for (SwipeLayout layout : openLayouts) {
                            layout.close();
                        }
                        openLayouts.clear();
                        openLayouts.add(swipeLayout);
                    }

                    @Override
                    public void onStartOpen(SwipeLayout swipeLayout) {
                        for (SwipeLayout layout : openLayouts) {
                            layout.close();
                        }
                        openLayouts.clear();
                    }

                    @Override
                    public void onClose(SwipeLayout swipeLayout) {
                        openLayouts.remove(swipeLayout);
                    }
                });

                unitHolder.tvAttentionUnitDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request sends only the unit id, not the wanted state, so the
                        // response branch reads attentionState to learn which way the toggle went.
                        UpdateAttentionUnitEntity entity=new UpdateAttentionUnitEntity();
                        entity.setId(unit.getId());
                        // Runs on the io scheduler with callbacks on the main thread, where the
                        // views can be changed. context must be a BaseActivity, because the
                        // subscription joins its compositeSubscription.
                        Subscription subscription = service.updateAttentionUnit(entity)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new rx.Subscriber<ResultBean>() {
                                    @Override
                                    public void onNext(ResultBean bean) {
                                        // On "00" the label, the holder state and the unit object
                                        // flip together: a unit at "0" ends at "1" with the second
                                        // label, and the reverse. Updating the unit makes a later
                                        // rebind show the new state. "91" calls
                                        // ReLoginUtil.reLogin(); any other code closes the menu
                                        // and changes nothing else.
                                        if ("00".equals(bean.getResultCd())) {
                                            if("0".equals(unitHolder.attentionState)){
                                                ToastUtil.showShortToast("关注成功");
                                                unitHolder.tvAttentionUnitDelete.setText("取消关注");
                                                unitHolder.slAttentionUnit.close();
                                                unitHolder.attentionState="1";
                                                unit.setAttention("1");
                                            }else {
                                                ToastUtil.showShortToast("取消关注成功");
                                                unitHolder.tvAttentionUnitDelete.setText("关注");
                                                unitHolder.slAttentionUnit.close();
                                                unitHolder.attentionState="0";
                                                unit.setAttention("0");
                                            }

                                        } else if ("91".equals(bean.getResultCd())) {
                                            ReLoginUtil.reLogin();
                                        } else {
                                            unitHolder.slAttentionUnit.close();
                                        }
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failed request closes the swipe menu, says so and
                                        // leaves the label and attentionState unchanged.
                                        unitHolder.slAttentionUnit.close();
                                        ToastUtil.showShortToast("操作失败，请检查网络");
                                    }
                                });
                        ((BaseActivity) context).compositeSubscription.add(subscription);
                    }
                });
                break;
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(IdRes.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hiding sets GONE and zeroes the row's size so it takes no space; showing restores
         * wrap-content height and full width. The cast holds because the row was inflated with the
         * RecyclerView as parent.
         */
        public void setLoadingVisible(boolean visible) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                lp.height = 0;
                lp.width = 0;
            }
            itemView.setLayoutParams(lp);
        }
    }

    public static class UnitViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.iv_unit_icon)
        ImageView ivUnitIcon;
        @BindView(IdRes.tv_unit_name)
        TextView tvUnitName;
        @BindView(IdRes.tv_license_number)
        TextView tvLicenseNumber;
        @BindView(IdRes.tv_unit_type)
        TextView tvUnitType;
        @BindView(IdRes.rl_attention_unit_delete)
        RelativeLayout rlAttentionUnitDelete;
        @BindView(IdRes.tv_attention_unit_delete)
        TextView tvAttentionUnitDelete;
        @BindView(IdRes.sl_attention_unit)
        SwipeLayout slAttentionUnit;
        /**
         * Either "0" or "1"; set at bind and flipped after each successful toggle.
         */
        public String attentionState;
        public String unitId;

        UnitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 inflates a unit row and 1 inflates the footer; inflating against parent
        // without attaching gives the row RecyclerView layout params.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_unit, parent, false);
            return new UnitViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_load_more_footer, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    /**
     * Stores the caller's list itself and redraws all rows; null hides every row, footer too.
     */
    public void setItems(List<T> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    public void appendItems(List<T> moreItems) {
        items.addAll(moreItems);
        // The range starts at the first appended item and covers all of them: 10 rows plus 5 new
        // gives 5 rows from 15 - 5 = 10. Requires a non-null list from setItems.
        notifyItemRangeInserted(items.size() - moreItems.size(), moreItems.size());
    }

    /**
     * The full refresh rebinds the footer so the new flag reaches setLoadingVisible.
     */
    public void setFooterVisible(boolean visible) {
        footerVisible = visible;
        notifyDataSetChanged();
    }

    /**
     * Closes every recorded open swipe layout and empties the set. It returns true only if at
     * least one layout was recorded, so an empty set closes nothing and returns false.
     */
    public boolean closeOpenLayouts() {
        boolean hasOpen = !openLayouts.isEmpty();
        for (SwipeLayout l : openLayouts) {
            l.close();
        }
        openLayouts.clear();
        return hasOpen;
    }
}
