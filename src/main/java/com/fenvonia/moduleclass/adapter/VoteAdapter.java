/*
 * Shows a list of votes in a RecyclerView with one trailing footer row for the load-more state,
 * and runs the voting flow from a row. A row's vote button calls loadVoteOptions, which shows a
 * shared loading dialog and requests the vote's options. SelectVoteSubscriber then opens a choice
 * dialog whose listeners call submitVote, which reuses that loading dialog and posts the vote.
 * Both requests run on the io scheduler, deliver on the main thread and join the hosting
 * BaseActivity's compositeSubscription. setData must run first, since it supplies the list,
 * context and api.
 */
package com.fenvonia.moduleclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.res.ids.IdRes;
import app.res.ids.LayoutRes;
import app.shared.SharedHolder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleclass.activity.ClassDetailVoteDetailActivity;
import com.fenvonia.moduleclass.bean.PostVoteEntity;
import com.fenvonia.moduleclass.bean.SearchVoteBaseEntity;
import com.fenvonia.moduleclass.entity.PostVoteFormEntity;
import com.fenvonia.moduleclass.entity.SelectSingleVoteFormEntity;

import java.util.ArrayList;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;

import rx.Subscriber;
import rx.Subscription;

import api.VoteApi;

import event.RefreshEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoteAdapter extends RecyclerView.Adapter {

    private int loadMoreState = 0;

    private List<SearchVoteBaseEntity> voteList;
    /**
     * Created by loadVoteOptions and reused by submitVote and SelectVoteSubscriber, so submitVote
     * assumes options were loaded first.
     */
    MaterialDialog loadingDialog;
    /**
     * Must be a BaseActivity, because both requests cast it to register their subscriptions.
     */
    Context context;
    private VoteApi voteApi;


    /**
     * 拉取投票选项
     *
     * @param voteId      投票Id
     * @param voteMemberId 投票成员Id
     */
    private void loadVoteOptions(String voteId, String voteMemberId) {
        // It is not cancelable, so only SelectVoteSubscriber's result or error handling closes it.
        loadingDialog = new MaterialDialog.Builder(context)
                .cancelable(false)
                .content("请稍后...")
                .progress(true, 0)
                .show();
        SelectSingleVoteFormEntity formEntity = new SelectSingleVoteFormEntity();
        formEntity.setVoteId(voteId);
        // A fresh label list for each request keeps labels from an earlier vote out of this
        // dialog.
        List<String> options = new ArrayList<>();
        Subscription subscription = voteApi.selectSingleVote(formEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelectVoteSubscriber(this, options, voteId, voteMemberId));
        ((BaseActivity)context).compositeSubscription.add(subscription);
    }

    /**
     * Posts a vote or an abstention and reports the result by toast, showing the loading dialog
     * again while the request runs. For a vote, each character of checkedOptions becomes one
     * option number, so "AC" gives ["A", "C"]. An abstention sends one empty entry with isGiveup
     * "2".
     */
    final void submitVote(boolean giveUp, String checkedOptions, String voteId, String voteMemberId) {
        loadingDialog.show();
        List<String> optionNolist = new ArrayList<>();
        PostVoteFormEntity formEntity = new PostVoteFormEntity();
        formEntity.setVoteId(voteId);
        formEntity.setVoteMemberId(voteMemberId);
        if (giveUp) {
            optionNolist.add("");
            formEntity.setIsGiveup("2");
            formEntity.setOptionNoList(optionNolist);
        } else {
            for (int i = 0; i < checkedOptions.length(); i++) {
                optionNolist.add(checkedOptions.substring(i, i + 1));
            }
            // An empty isGiveup is what separates a normal vote from the "2" sent for an
            // abstention.
            formEntity.setIsGiveup("");
            formEntity.setOptionNoList(optionNolist);
        }

        Subscription subscription = voteApi.postVote(formEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PostVoteEntity>() {
                    @Override
                    public void onNext(PostVoteEntity entity) {
                        loadingDialog.dismiss();
                        // Code "00" posts RefreshEvent("1") through SharedHolder and shows a
                        // toast. "91" calls ReLoginUtil.reLogin. Any other code toasts the
                        // returned result message.
                        if ("00".equals(entity.getResultCd())) {
                            SharedHolder.getInstance().post(new RefreshEvent("1"));
                            ToastUtil.showShortToast("投票成功！");
                        } else if ("91".equals(entity.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(entity.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors close the non-cancelable loader so the screen is not left
                        // blocked.
                        loadingDialog.dismiss();
                        ThrowableUtil.showToast(throwable);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        ((BaseActivity)context).compositeSubscription.add(subscription);
    }

    /**
     * 追加数据集
     */
    public void appendVotes(List<SearchVoteBaseEntity> voteList){
        // setData must have set a list first, and the passed rows are added to the end of that
        // list.
        this.voteList.addAll(voteList);
        // This is the size before the append, which is the position of the first new row. For
        // example, 10 rows plus 5 new ones gives 10, and rows 10 to 14 are inserted.
        int oldsize = this.voteList.size() - voteList.size();
        notifyItemRangeInserted(oldsize, voteList.size());
    }

    public void setLoadMoreState(int state){
        this.loadMoreState = state;
        notifyDataSetChanged();
    }


    /**
     * Keeps a reference to the caller's list itself, so later appendVotes calls add to that same
     * list.
     */
    public void setData( List<SearchVoteBaseEntity> voteList, Context context, VoteApi voteApi){
        this.context = context;
        this.voteApi = voteApi;
        this.voteList = voteList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is one extra row for the footer whenever a list is set, so an empty list still
        // shows one footer row. A null list gives no rows at all.
        return voteList == null ? 0 : voteList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer (type 1) and every other position is a vote row (type
        // 0). For example, with 5 votes the count is 6 and position 5 is the footer.
        if(position + 1 == getItemCount()){
            return 1;
        }else{
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof VoteViewHolder) {
            final VoteViewHolder holder= (VoteViewHolder) viewHolder;
            holder.tvClassDetailVoteName.setText(voteList.get(position).getVoteTitle());
            holder.tvClassDetailVoteTime.setText(voteList.get(position).getStartTime() + "~" + voteList.get(position).getEndTime());


            //已结束的直接隐藏前去投票按钮
            if("0".equals(voteList.get(position).getVoteStatus())&&"投票中".equals(voteList.get(position).getIsFinish())&&"1".equals(voteList.get(position).getJoinType())&&!"未开始".equals(voteList.get(position).getIsFinish())){
                // Reached only when voteStatus is "0", isFinish is "投票中" and joinType is "1".
                holder.tvClassDetailVoteGoVote.setVisibility(View.VISIBLE);
                holder.tvClassDetailVoteGoVote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time to look up the vote's id and
                        // member id, then starts the option request.
                        loadVoteOptions(voteList.get(position).getVoteId(), voteList.get(position).getVoteMemberId());
                    }
                });
            }else{
               // The button is hidden explicitly because a recycled holder may still show it from
               // an earlier row that allowed voting.
               holder.tvClassDetailVoteGoVote.setVisibility(View.GONE);
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen for this row, passing the vote id under the key
                    // "voteId".
                    Intent intent=new Intent();
                    intent.setClass(context, ClassDetailVoteDetailActivity.class);
                    intent.putExtra("voteId", voteList.get(position).getVoteId());
                    context.startActivity(intent);
                }
            });
        }else if (viewHolder instanceof FootViewHolder){
            FootViewHolder fvh = (FootViewHolder) viewHolder;
            // Only the footer reads loadMoreState. 0 expands the footer, 1 collapses it, and any
            // other value leaves it as last bound.
            switch (loadMoreState){
                case 0:
                    fvh.setFootVisible(true);
                    break;
                case 1:
                    fvh.setFootVisible(false);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types match getItemViewType: 0 inflates a vote row and 1 inflates the load-more
        // footer.
        if(viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.voteItem, parent, false);
            return new VoteViewHolder(view);
        }else if(viewType == 1){
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.loadMoreFooter, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }


    public static class VoteViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        @BindView(IdRes.ivClassDetailVoteIcon)
        ImageView ivClassDetailVoteIcon;
        @BindView(IdRes.tvClassDetailVoteName)
        TextView tvClassDetailVoteName;
        @BindView(IdRes.tvClassDetailVoteType)
        TextView tvClassDetailVoteType;
        @BindView(IdRes.tvClassDetailVoteTime)
        TextView tvClassDetailVoteTime;
        @BindView(IdRes.tvClassDetailVoteGoVote)
        TextView tvClassDetailVoteGoVote;

        public VoteViewHolder(View view) {
            super(view);
            this.rootView = view;
            // Fills the @BindView fields by looking up each id in view. Binding fails if any id is
            // absent.
            ButterKnife.bind(this, view);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder{
        @BindView(IdRes.pbLoadMore)
        ProgressBar pbLoadMore;
        @BindView(IdRes.tvLoadMore)
        TextView tvLoadMore;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Collapses the footer to zero size as well as hiding it with GONE, so it takes no space
         * in the list. Showing it restores wrap-content height and full width.
         */
        public void setFootVisible(boolean visible){
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if(visible){
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else{
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            // The params are set again so that the view lays itself out with the new size.
            itemView.setLayoutParams(params);
        }
    }

}
