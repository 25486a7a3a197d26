/*
 * Shows members in a RecyclerView, each with an unfinished count, followed by one load-more footer
 * row. Callers supply data with setItems, add pages with appendItems and switch the footer with
 * setFooterVisible. getItemViewType places the footer after the last item, and both
 * onCreateViewHolder and onBindViewHolder branch on that type. Each member row has a swipe menu.
 * Its delete text opens a confirmation dialog, calls the remote delete and, on success, removes
 * the member from the list.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.moduleregulation.bean.DeleteMemberCertManageBean;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;
import com.fenvonia.moduleregulation.dialog.RelieveWarningDialog;
import com.fenvonia.moduleregulation.entity.DeleteMemberCertManageEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.bumptech.glide.request.RequestOptions;

import rx.Subscription;
import rx.Subscriber;

import com.bumptech.glide.Glide;

import res.DrawableRes;
import res.IdRes;
import res.LayoutIds;

import regulation.api.RegulationApi;

/**
 * T is only nominal: onBindViewHolder casts every item to ListUnfinishedMemberBean.MemberListBean,
 * so a list of any other element type throws a ClassCastException when a row is bound.
 */
public class UnfinishedMemberAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's own list: setItems stores the reference, and appendItems and a
     * successful delete modify it in place. It is null until setItems is called, and while null no
     * rows show, not even the footer.
     */
    private List<T> items;
    /**
     * Read only when the footer row is bound, so change it through setFooterVisible, which forces
     * that rebind.
     */
    private boolean footerVisible = true;
    private Context context;

    /**
     * Shared by the drag listeners of all rows, which keep it holding at most the one layout
     * opened last.
     */
    private Set<SwipeLayout> openLayouts;//记录打开的swipeLayout
    private final RegulationApi service;

    public UnfinishedMemberAdapter(Context context) {
        this.context = context;
        openLayouts = new HashSet<>();
        service = HttpMethod.getInstance(context).create(RegulationApi.class);
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer whenever a list is set: 3 items give 4 rows, and an empty
        // list still gives 1 row, the footer alone.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer (type 1). With 3 items, position 3 gives 3 + 1 ==
        // 4, and every smaller position is a member row (type 0).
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
                final MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
                final ListUnfinishedMemberBean.MemberListBean member = (ListUnfinishedMemberBean.MemberListBean) items.get(position);
                memberViewHolder.llUnfinishedCount.setVisibility(View.VISIBLE);
                memberViewHolder.tvUnfinishedCount.setText(member.getCountUnfinished() + "课时");
                RequestOptions options = new RequestOptions();
                options.placeholder(DrawableRes.default_individual_icon).centerCrop();
                // A fixed resize query is appended to the image URL; if getImageId returns null,
                // the string "null" is sent followed by that query.
                Glide.with(context)
                        .load(member.getImageId() + "?x-oss-process=image/resize,w_280")
                        .apply(options).into(memberViewHolder.ivIndividualIcon);
                memberViewHolder.tvIndividualName.setText(member.getName());
                memberViewHolder.tvPhone.setText(member.getPhone());
                // Registered again on every bind. onStartOpen closes and forgets any open row as
                // soon as a drag toward open begins. onOpen repeats that before recording the new
                // layout, and onClose drops a layout from the set.
                memberViewHolder.slAttentionUnit.setDragChangeListener(new SwipeLayout.OnDragChangeListener() {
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

                // Nothing is sent on this tap; the request starts only from the dialog's confirm
                // listener.
                memberViewHolder.tvAttentionUnitDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final RelieveWarningDialog dialog = new RelieveWarningDialog(context);
                        dialog.setLicenseRecordedText("您正在把【" + member.getName() + "】移出【" + member.getUnitName() + "】，同时该学员会退出相关班级，" +
                                "食安培训课程将无法继续学习，请确认是否移出。");
                        dialog.setCancelable(false);
                        dialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setLinkClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                DeleteMemberCertManageEntity entity = new DeleteMemberCertManageEntity();
                                entity.setMemberRoleId(member.getMemberRoleId());
                                // The request carries only the member's role id, runs on the io
                                // scheduler and delivers its callbacks on the main thread, where
                                // views and the list may be changed. context must be a
                                // BaseActivity, because the subscription is added to its
                                // compositeSubscription.
                                Subscription subscription = service.deleteMemberCertManage(entity)
                                        .subscribeOn(rx.schedulers.Schedulers.io())
                                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new rx.Subscriber<DeleteMemberCertManageBean>() {
                                            @Override
                                            public void onNext(DeleteMemberCertManageBean bean) {
                                                // On "00" the bound member is removed by object
                                                // rather than by position, and the whole list is
                                                // redrawn, footer included. On "91"
                                                // ReLoginUtil.reLogin() runs. Any other code only
                                                // closes the swipe menu.
                                                if ("00".equals(bean.getResultCd())) {
                                                    ToastUtil.showShortToast("学员【" + member.getName() + "】已被移出班级");
                                                    items.remove(member);
                                                    notifyDataSetChanged();

                                                } else if ("91".equals(bean.getResultCd())) {
                                                    ReLoginUtil.reLogin();
                                                } else {
                                                    memberViewHolder.slAttentionUnit.close();
                                                }
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // The member stays in the list and no message is
                                                // shown.
                                                memberViewHolder.slAttentionUnit.close();
                                            }
                                        });
                                ((BaseActivity) context).compositeSubscription.add(subscription);
                            }
                        });
                        dialog.show();
                    }
                });
                memberViewHolder.unitId = member.getUnitId();
                memberViewHolder.unitName = member.getUnitName();
                memberViewHolder.memberRoleId = member.getMemberRoleId();
                memberViewHolder.imageId = member.getImageId();
                memberViewHolder.name = member.getName();
                memberViewHolder.phone = member.getPhone();
                memberViewHolder.personType = member.getPersonType();
                memberViewHolder.unitName = member.getUnitName();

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
         * Hiding sets GONE and also zeroes the size so the row takes no space. Showing restores
         * wrap-content height and full width. The cast holds because the row was inflated with the
         * RecyclerView as its parent.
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

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.iv_individual_icon)
        CircleImageView ivIndividualIcon;
        @BindView(IdRes.tv_individual_name)
        TextView tvIndividualName;
        @BindView(IdRes.tv_phone)
        TextView tvPhone;
        @BindView(IdRes.rl_attention_unit_delete)
        RelativeLayout rlAttentionUnitDelete;
        @BindView(IdRes.tv_attention_unit_delete)
        TextView tvAttentionUnitDelete;
        @BindView(IdRes.sl_attention_unit)
        SwipeLayout slAttentionUnit;
        @BindView(IdRes.tv_unfinished_count)
        TextView tvUnfinishedCount;
        @BindView(IdRes.ll_unfinished_count)
        LinearLayout llUnfinishedCount;

        public String unitName;
        public String unitId;
        public String memberRoleId;
        public String imageId;
        public String name;
        public String phone;
        public String personType;

        MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 inflates a member row and 1 inflates the footer. Inflating against parent
        // without attaching gives the row the RecyclerView's layout params, which the footer later
        // casts.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_unfinished_member, parent, false);
            return new MemberViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_load_more_footer, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    /**
     * Keeps the given list itself and redraws every row; passing null hides all rows, including
     * the footer.
     */
    public void setItems(List<T> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    /**
     * New rows go after the existing items, which pushes the footer to the new last position.
     */
    public void appendItems(List<T> moreItems) {
        items.addAll(moreItems);
        // The range starts at the first appended item and covers all of them: with 10 rows and 5
        // appended, 5 rows from 15 - 5 = 10. Requires setItems to have been called with a non-null
        // list first.
        notifyItemRangeInserted(items.size() - moreItems.size(), moreItems.size());
    }

    /**
     * Setting the flag alone changes nothing on screen; the full refresh rebinds the footer so
     * setLoadingVisible runs with the new value.
     */
    public void setFooterVisible(boolean visible) {
        footerVisible = visible;
        notifyDataSetChanged();
    }
}
