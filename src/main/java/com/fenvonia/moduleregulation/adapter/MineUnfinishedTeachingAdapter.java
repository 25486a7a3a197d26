/*
 * Shows unfinished lessons as rows of plan name and class number, and each row opens a lesson-file
 * page when tapped. setData replaces the list and redraws every row. The view holder binds its
 * three views by id when it is created. onBindViewHolder casts each item to a teaching bean, so
 * the list must hold only that bean type.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import router.ArouterHelper;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;

import java.util.List;

import res.LayoutIds;
import res.ViewIds;

/***
 * 创建我的->我的模块未学习完Adapter
 */
public class MineUnfinishedTeachingAdapter<T> extends RecyclerView.Adapter {

	/**
	 * Null until setData runs, and in that case the adapter reports no rows.
	 */
	private List<T> items;

	public MineUnfinishedTeachingAdapter( Context context) {

	}

	@Override
	public int getItemCount() {
		return items==null?0:items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		UnfinishedTeachingViewHolder vh= (UnfinishedTeachingViewHolder) holder;
		ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean bean= (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean) items.get(position);
		vh.tvPlanName.setText(bean.getPlanName());
		// The leading spaces indent the class text inside the row.
		vh.tvClassNo.setText("       班级："+bean.getClassNo());
		vh.llItemTeachingVolist.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Example: the plan name "       第3课时：Intro" gives teachingNo "3", which is the
				// text between the first 第 and the first 课. It gives lessonName "Intro", which is
				// everything after the first full-width colon.
				String planName=bean.getPlanName();
				//获取课时数
				String teachingNo=planName.substring(planName.indexOf("第")+1,planName.indexOf("课"));
				String lessonName=planName.substring(planName.indexOf("：")+1);
				// Opens the lesson-file route with the reference id, the lesson number and the
				// name without its prefix, all as string extras.
				ArouterHelper.getInstance().build("/course/TeachFileActivity")
						.withString("teachingRefId", bean.getTeachingRefId())
						.withString("teachingNo",teachingNo)
						.withString("planName",lessonName)
						.navigation();
			}
		});
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view= LayoutInflater.from(parent.getContext()).inflate(LayoutIds.REGULATION_ITEM_MINE_UNFINISHED_TEACHING,parent,false);
		return new UnfinishedTeachingViewHolder(view);
	}

	public void setData(List<T> items){
		this.items=items;
		notifyDataSetChanged();
	}

	class UnfinishedTeachingViewHolder extends RecyclerView.ViewHolder{
		@BindView(ViewIds.REGULATION_TV_PLAN_NAME)
		TextView tvPlanName;
		@BindView(ViewIds.REGULATION_TV_CLASS_NO)
		TextView tvClassNo;
		@BindView(ViewIds.REGULATION_LL_ITEM_TEACHING_VOLIST)
		LinearLayout llItemTeachingVolist;

		public UnfinishedTeachingViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}
}
