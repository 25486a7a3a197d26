/*
 * Shows a list of members followed by one footer row, which setFootVisible shows or collapses.
 * Each member row shows the avatar, name, phone and the getCountUnfinished count, inside a
 * SwipeLayout that reveals a delete action. Rows come from setItems and are appended by addItems,
 * which needs setItems to have run first. Each row's drag listener keeps swipeLayouts to the one
 * open row, and closeOpenedLayouts shuts it. Deleting asks for confirmation in a
 * RelieveWarningDialog and posts the member's memberRoleId through RegulationApi; the result then
 * removes the member, calls ReLoginUtil.reLogin or closes the row.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import regulation.api.RegulationApi;

import rx.Subscriber;
import rx.Subscription;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import resources.DrawableRes;
import resources.IdRes;
import resources.LayoutIds;

public class MemberListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be a BaseActivity by the time a delete is confirmed, because the request's subscription
     * is added to its compositeSubscription.
     */
    private Context context;
    /**
     * Read only when the footer binds; it starts true, so the footer shows until
     * setFootVisible(false).
     */
    private boolean footVisible = true;
    /**
     * Created once per adapter from HttpMethod's instance and used by every confirmed delete.
     */
    private final RegulationApi service;
    /**
     * Rows that are currently open; the drag callbacks keep this to at most one entry.
     */
    private Set<SwipeLayout> swipeLayouts;
    /**
     * Null until setItems runs. addItems and a successful delete change this same list, so it must
     * be modifiable.
     */
    private List<T> items;


    public MemberListAdapter(Context context) {
        this.context = context;
        swipeLayouts = new HashSet<>();
        service = HttpMethod.getInstance(context).create(RegulationApi.class);
    }

    /**
     * Appends to the list given to setItems; calling it before setItems, with items still null,
     * fails.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        // The range starts where the new items begin and covers all of them: 10 old plus 5 new
        // gives 5 rows from 15 - 5 = 10.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    /**
     * Rebinds every row, though only the footer reads footVisible.
     */
    public void setFootVisible(boolean b) {
        footVisible = b;
        notifyDataSetChanged();
    }

    /**
     * The footer row appears as soon as the list is non-null, even when the list is empty.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 关闭Item打开的布局
     *
     * @return 是否有关闭的布局
     */
    public boolean closeOpenedLayouts() {
        // The flag is read before the loop and clear, because the set is empty afterwards.
        boolean hasOpened = !swipeLayouts.isEmpty();
        for (SwipeLayout swipeLayout : swipeLayouts) {
            swipeLayout.close();
        }
        swipeLayouts.clear();
        return hasOpened;
    }


    @Override
    public int getItemCount() {
        // One extra position is added for the footer: 3 members give 4 rows, the last of them the
        // footer. A null list gives 0, so there is no footer either.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer (type 1). With 3 members, position 3 returns 1 and
        // positions 0 to 2 return 0.
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, so it matches the holder that
        // onCreateViewHolder built for that type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (footVisible) {
                    // Both branches go through updateVisibility, so a recycled footer is reset
                    // either way.
                    footViewHolder.updateVisibility(true);
                } else {
                    footViewHolder.updateVisibility(false);
                }
                break;
            case 0:
                MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
                // Every non-footer item is cast to ListUnfinishedMemberBean.MemberListBean, so the
                // list must hold only that type.
                ListUnfinishedMemberBean.MemberListBean memberListBean = (ListUnfinishedMemberBean.MemberListBean) items.get(position);
                RequestOptions options = new RequestOptions();
                options.placeholder(DrawableRes.ic_student).dontAnimate();
                // The same resize query as in the grid adapter is appended to the image id, which
                // is used as the URL.
                Glide.with(context).load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280").apply(options).into(memberViewHolder.ivIndividualIcon);
                memberViewHolder.tvIndividualName.setText(memberListBean.getName());
                memberViewHolder.tvPhone.setText(memberListBean.getPhone());
                // The count is followed by the fixed suffix "课时".
                memberViewHolder.tvUnfinishedClass.setText(memberListBean.getCountUnfinished() + "课时");

                // Together these callbacks keep swipeLayouts to the single open row. Starting to
                // open closes and forgets every other open row, finishing the open records this
                // one, and closing removes it.
                memberViewHolder.slAttentionUnit.setDragChangeListener(new SwipeLayout.OnDragChangeListener() {
                    @Override
                    public void onDragging(SwipeLayout layout) {

                    }

                    @Override
                    public void onStartClose(SwipeLayout layout) {

                    }

                    // Closes any row still recorded before recording this one, so a second open
                    // row cannot stay recorded beside it.
                    @Override
                    public void onOpen(SwipeLayout layout) {
                        for (SwipeLayout swipeLayout : swipeLayouts) {
                            swipeLayout.close();
                        }
                        swipeLayouts.clear();
                        swipeLayouts.add(layout);
                    }

                    @Override
                    public void onStartOpen(SwipeLayout layout) {
                        for (SwipeLayout swipeLayout : swipeLayouts) {
                            swipeLayout.close();
                        }
                        swipeLayouts.clear();
                    }

                    @Override
                    public void onClose(SwipeLayout layout) {
                        // Removing a layout that another row's open already cleared from the set
                        // has no effect.
                        swipeLayouts.remove(layout);
                    }
                });

                // The click handler captures this bind's memberListBean. Rebinding the holder
                // replaces it.
                memberViewHolder.tvAttentionUnitDelete.setOnClickListener(v -> {
                    // A new dialog is built on every click. Because setCancelable is false, its
                    // cancel and confirm buttons are the intended ways to close it.
                    RelieveWarningDialog deleteWarningDialog = new RelieveWarningDialog(context);
                    // The message names the member and the unit, taken from the bean captured at
                    // bind time.
                    deleteWarningDialog.setLicenseRecordedText("您正在把【" + memberListBean.getName() + "】移出【" + memberListBean.getUnitName() + "】，同时该学员会退出相关班级，食安培训课程将无法继续学习，请确认是否移出。");
                    deleteWarningDialog.setCancelable(false);
                    deleteWarningDialog.setCancelClickListener(v1 -> deleteWarningDialog.dismiss());
                    deleteWarningDialog.setLinkClickListener(v1 -> {
                        deleteWarningDialog.dismiss();
                        DeleteMemberCertManageEntity deleteMemberCertManageEntity = new DeleteMemberCertManageEntity();
                        // The request carries only the memberRoleId.
                        deleteMemberCertManageEntity.setMemberRoleId(memberListBean.getMemberRoleId());
                        // The call runs on Schedulers.io() and its result arrives on the Android
                        // main thread, so the callbacks below may change views and the adapter.
                        Subscription subscription = service.deleteMemberCertManage(deleteMemberCertManageEntity)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new rx.Subscriber<DeleteMemberCertManageBean>() {
                                    @Override
                                    public void onNext(DeleteMemberCertManageBean result) {
                                        // Only result code "00" counts as success. "91" calls
                                        // ReLoginUtil.reLogin, and any other code, including null,
                                        // leaves the member in the list and just closes the row.
                                        if ("00".equals(result.getResultCd())) {
                                            ToastUtil.showShortToast("学员【" + memberListBean.getName() + "】已被移出班级");
                                            // The member itself is removed: other rows may have
                                            // gone while the request ran.
                                            items.remove(memberListBean);
                                            // The member's position is not looked up, so the whole
                                            // list is rebound, and the footer moves up with it.
                                            notifyDataSetChanged();
                                        } else if ("91".equals(result.getResultCd())) {
                                            ReLoginUtil.reLogin();
                                        } else {
                                            // Closing the row hides the delete action again after
                                            // a refused request.
                                            memberViewHolder.slAttentionUnit.close();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Network or parsing errors also just close the row,
                                        // without any message.
                                        memberViewHolder.slAttentionUnit.close();
                                    }

                                    @Override
                                    public void onCompleted() {
                                    }
                                });
                        ((BaseActivity) context).compositeSubscription.add(subscription);
                    });
                    deleteWarningDialog.show();
                });

                // These holder fields mirror the member just bound and are overwritten on every
                // bind.
                memberViewHolder.memberRoleId = memberListBean.getMemberRoleId();
                memberViewHolder.unitId = memberListBean.getUnitId();
                memberViewHolder.imageId = memberListBean.getImageId();
                memberViewHolder.name = memberListBean.getName();
                memberViewHolder.phone = memberListBean.getPhone();
                memberViewHolder.personType = memberListBean.getPersonType();
                memberViewHolder.unitName = memberListBean.getUnitName();
                memberViewHolder.unitId = memberListBean.getUnitId();
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType yields only 0 or 1, so one of these branches always builds the holder.
        if (viewType == 0) {
            View memberView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.regulation_layout_member, parent, false);
            holder = new MemberViewHolder(memberView);
        } else if (viewType == 1) {
            View footView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.regulation_layout_recyclerview_foot_view, parent, false);
            holder = new FootViewHolder(footView);
        }
        return holder;
    }

    /**
     * The footer row. Hiding it collapses its layout params as well as setting its visibility.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(IdRes.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateVisibility(boolean visible) {
            // Hiding sets GONE and also shrinks the params to 0 by 0, so the footer takes no space
            // in the list. Showing restores a height of wrap-content and a width of match-parent.
            // setLayoutParams is called afterwards so that the changed params take effect.
            RecyclerView.LayoutParams mParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                mParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                mParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                mParams.height = 0;
                mParams.width = 0;
            }
            itemView.setLayoutParams(mParams);
        }
    }


    /**
     * Public strings copy the bound member; the views are filled by ButterKnife.bind through
     * MemberListAdapter$MemberViewHolder_ViewBinding.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public String name;
        public String phone;
        public String unitName;
        public String unitId;
        public String imageId;
        public String personType;
        public String memberRoleId;

        @BindView(IdRes.tv_attention_unit_delete)
        TextView tvAttentionUnitDelete;
        @BindView(IdRes.rl_attention_unit_delete)
        RelativeLayout rlAttentionUnitDelete;
        @BindView(IdRes.iv_individual_icon)
        CircleImageView ivIndividualIcon;
        @BindView(IdRes.tv_individual_name)
        TextView tvIndividualName;
        @BindView(IdRes.tv_phone)
        TextView tvPhone;
        @BindView(IdRes.tv_unfinished)
        TextView tvUnfinished;
        @BindView(IdRes.tv_unfinished_class)
        TextView tvUnfinishedClass;
        @BindView(IdRes.rl_unfinished)
        RelativeLayout rlUnfinished;
        @BindView(IdRes.sl_attention_unit)
        SwipeLayout slAttentionUnit;


        MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
