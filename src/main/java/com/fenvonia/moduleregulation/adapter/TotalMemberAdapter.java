/*
 * Shows a list of members in a RecyclerView, with a load-more footer as the last row. A member row
 * can be swiped open to delete that member through the regulation API after the user confirms in a
 * dialog. setMembers replaces the list, addMembers appends a page, and setFootVisible shows or
 * collapses the footer. The confirm button sends the request on an io thread, handles the reply on
 * the main thread and registers the subscription with the hosting activity. A shared set of open
 * swipe layouts closes other rows whenever one starts to open.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.moduleregulation.bean.DeleteMemberCertManageBean;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.dialog.RelieveWarningDialog;
import com.fenvonia.moduleregulation.entity.DeleteMemberCertManageEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import regulation.api.RegulationApi;

import res.DrawableRes;
import res.LayoutIds;
import res.ViewIds;

import rx.Subscription;
import rx.Subscriber;

/**
 * Although the class is generic, onBindViewHolder casts every element of items to
 * ListMemberBean.MemberListBean, so a list of any other type fails with a ClassCastException when
 * a row binds.
 */
public class TotalMemberAdapter<T> extends RecyclerView.Adapter {

    /**
     * Holds the swipe layouts that are open. The drag listener empties the set before adding, so
     * it never holds more than one entry.
     */
    private Set<SwipeLayout> swipeLayouts;
    /**
     * Stays null until setMembers runs, and getItemCount reports 0 in that case, so the footer
     * does not show either.
     */
    private List<T> items;
    /**
     * Read only when the footer row binds. It starts true, so the footer shows before
     * setFootVisible is ever called.
     */
    private boolean footVisible = true;
    private Context context;
    /**
     * Created once per adapter from the shared HttpMethod instance and used only for the delete
     * request.
     */
    private final RegulationApi service;

    public TotalMemberAdapter(Context context) {
        this.context = context;
        swipeLayouts = new HashSet<>();
        service = HttpMethod.getInstance(context).create(RegulationApi.class);
    }

    /**
     * 添加更多数据
     */
    public void addMembers(List<T> members) {
        // setMembers must have supplied a list that accepts additions first. The list is changed
        // in place, so the caller's list object grows too.
        items.addAll(members);
        // The range starts at the first appended row and covers every new one: 10 existing
        // members plus 5 new ones gives 5 rows from 10.
        notifyItemRangeInserted(items.size() - members.size(), members.size());
    }

    /**
     * 设置加载更多是否可見
     */
    public void setFootVisible(boolean visible) {
        this.footVisible = visible;
        // A full refresh is needed because the footer reads footVisible only when its row is
        // rebound.
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     */
    public void setMembers(List<T> members) {
        // The list is kept by reference and not copied, so a later removal in the delete callback
        // also changes the caller's list.
        this.items = members;
        notifyDataSetChanged();
    }

    // one extra row for the load-more footer
    @Override
    public int getItemCount() {
        // An empty list gives 1, which is the footer alone.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 3 members the count is 4, so position 3 gives type
        // 1 and positions 0 to 2 give type 0.
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_unfinished_member, parent, false);
            return new MemberViewHolder(itemView);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_load_more_footer, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                final MemberViewHolder memberHolder = (MemberViewHolder) holder;
                // Position indexes items directly because the footer comes after every member.
                final ListMemberBean.MemberListBean member = (ListMemberBean.MemberListBean) items.get(position);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(DrawableRes.default_individual_icon).centerCrop();
                // The suffix is appended to the stored image id as a query string, and the
                // placeholder shows while the image loads.
                Glide.with(context).load(member.getImageId() + "?x-oss-process=image/resize,w_280")
                        .apply(requestOptions).into(memberHolder.ivIndividualIcon);
                memberHolder.tvIndividualName.setText(member.getName());
                memberHolder.tvPhone.setText(member.getPhone());
                // keep at most one item swiped open at a time
                memberHolder.slAttentionUnit.setDragChangeListener(new SwipeLayout.OnDragChangeListener() {
                    @Override
                    public void onDragging(SwipeLayout swipeLayout) {
                    }

                    @Override
                    public void onStartClose(SwipeLayout swipeLayout) {
                    }

                    @Override
                    public void onOpen(SwipeLayout swipeLayout) {
                        // Closing every tracked layout before recording this one leaves only the
                        // newly opened row in the set.
                        for (SwipeLayout sl : swipeLayouts) {
                            sl.close();
                        }
                        swipeLayouts.clear();
                        swipeLayouts.add(swipeLayout);
                    }

                    @Override
                    public void onStartOpen(SwipeLayout swipeLayout) {
                        // As soon as a drag begins, whichever row was open closes, before this one
                        // finishes opening. onOpen adds it afterwards.
                        for (SwipeLayout sl : swipeLayouts) {
                            sl.close();
                        }
                        swipeLayouts.clear();
                    }

                    @Override
                    public void onClose(SwipeLayout swipeLayout) {
                        // Dropping the row on close keeps the set limited to rows that are
                        // actually open.
                        swipeLayouts.remove(swipeLayout);
                    }
                });
                memberHolder.tvAttentionUnitDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final RelieveWarningDialog dialog = new RelieveWarningDialog(context);
                        dialog.setLicenseRecordedText("您正在把【"+member.getName()+"】移出【"+member.getUnitName()+"】，同时该学员会退出相关班级，食安培训课程将无法继续学习，请确认是否移出。");
                        dialog.setCancelable(false);
                        dialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // The confirm button dismisses the dialog first, then sends a delete
                        // request keyed only by the member's role id.
                        dialog.setLinkClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                DeleteMemberCertManageEntity entity=new DeleteMemberCertManageEntity();
                                entity.setMemberRoleId(member.getMemberRoleId());
                                // Network work runs on the io scheduler and the callbacks run on
                                // the main thread, so they may update views and the adapter.
                                Subscription subscription = service.deleteMemberCertManage(entity)
                                        .subscribeOn(rx.schedulers.Schedulers.io())
                                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new rx.Subscriber<DeleteMemberCertManageBean>() {
                                            @Override
                                            public void onCompleted() {
                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                // A failed request only closes this row's swipe; the
                                                // member stays in the list.
                                                memberHolder.slAttentionUnit.close();
                                            }
                                            @Override
                                            public void onNext(DeleteMemberCertManageBean bean) {
                                                String resultCd = bean.getResultCd();
                                                // "00" removes the member and refreshes the whole
                                                // list, "91" hands off to ReLoginUtil, and any other
                                                // code only closes the swipe.
                                                if ("00".equals(resultCd)) {
                                                    ToastUtil.showShortToast("学员【" + member.getName() + "】已被移出班级");
                                                    // The member is removed by object rather than by the
                                                    // captured position, so the right entry is found
                                                    // even if rows above it changed while the request
                                                    // was in flight.
                                                    items.remove(member);
                                                    notifyDataSetChanged();
                                                } else if ("91".equals(resultCd)) {
                                                    ReLoginUtil.reLogin();
                                                } else {
                                                    memberHolder.slAttentionUnit.close();
                                                }
                                            }
                                        });
                                ((BaseActivity) context).compositeSubscription.add(subscription);
                            }
                        });
                        dialog.show();
                    }
                });
                // Copies the bound member's values onto the holder so code holding only the holder
                // can read them after binding.
                memberHolder.memberRoleId = member.getMemberRoleId();
                memberHolder.unitId = member.getUnitId();
                memberHolder.imageId = member.getImageId();
                memberHolder.name = member.getName();
                memberHolder.phone = member.getPhone();
                memberHolder.personType = member.getPersonType();
                memberHolder.unitName = member.getUnitName();
                memberHolder.unitId = member.getUnitId();
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // Both branches pass the current flag, and the footer resizes itself to match.
                if (footVisible) {
                    footViewHolder.setLoadingVisible(footVisible);
                } else {
                    footViewHolder.setLoadingVisible(footVisible);
                }
                break;
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.pbLoadMore)
        ProgressBar pbLoadMore;
        @BindView(ViewIds.tvLoadMore)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated view fields at construction, before setLoadingVisible can read
            // them.
            ButterKnife.bind(this, itemView);
        }

        public void setLoadingVisible(boolean visible) {
            // The cast holds because a row inflated against the RecyclerView parent receives
            // RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // The size is zeroed as well as hidden so the footer row takes no space. The other
                // branch restores full width and content height.
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            // Setting the params again makes the new size take effect in the next layout pass.
            itemView.setLayoutParams(params);
        }

    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field and the plain String fields below are filled by onBindViewHolder from the
         * bound member, not by view binding.
         */
        public String memberRoleId;
        public String unitId;
        @BindView(ViewIds.tvAttentionUnitDelete)
        TextView tvAttentionUnitDelete;
        @BindView(ViewIds.rlAttentionUnitDelete)
        RelativeLayout rlAttentionUnitDelete;
        @BindView(ViewIds.ivIndividualIcon)
        CircleImageView ivIndividualIcon;
        @BindView(ViewIds.tvIndividualName)
        TextView tvIndividualName;
        @BindView(ViewIds.tvPhone)
        TextView tvPhone;
        @BindView(ViewIds.tvUnfinishedCount)
        TextView tvUnfinishedCount;
        @BindView(ViewIds.llUnfinishedCount)
        LinearLayout llUnfinishedCount;
        @BindView(ViewIds.slAttentionUnit)
        SwipeLayout slAttentionUnit;
        public String imageId;
        public String name;
        public String phone;
        public String personType;
        public String unitName;

        MemberViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every view field is set before onBindViewHolder
            // first uses the holder.
            ButterKnife.bind(this, itemView);
        }

    }
}
