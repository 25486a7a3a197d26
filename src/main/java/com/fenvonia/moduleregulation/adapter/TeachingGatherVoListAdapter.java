/*
 * Renders courses as rows, each with a title and a nested list of that course's unlearned lessons.
 * For every bound course it filters the lessons and numbers them by their position in the full
 * list. It then hands them to a new TeachingVoListAdapter with its own LinearLayoutManager.
 * setData replaces the course list and redraws everything.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;
import res.ViewIds;

/***
 * 创建TeachingGatherVolistAdapter**/
public class TeachingGatherVoListAdapter<T> extends RecyclerView.Adapter {
    /**
     * Passed to each nested adapter and layout manager that a bind creates.
     */
    private Context context;
    private List<T> items;

    public TeachingGatherVoListAdapter(Context context){
        this.context=context;
    }
    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeachingGatherVoListViewHolder vh= (TeachingGatherVoListViewHolder) holder;
        ListGatherAndTeachingRefBean.TeachingGatherVoListBean bean= (ListGatherAndTeachingRefBean.TeachingGatherVoListBean) items.get(position);
        vh.tvTeachingGatherName.setText("课程:"+bean.getTeachingGatherName());
        // A new list of new beans is built on every bind, so the bean's own lesson list is read
        // but never changed here.
        List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean> list=new ArrayList<>();
        for (int i=0;i<bean.getTeachingVoList().size();i++){
            // A lesson counts as unlearned when its learning count is null or the string "0". Any
            // other value, such as "2", drops the lesson.
            if(bean.getTeachingVoList().get(i).getCountLearning()==null||"0".equals(bean.getTeachingVoList().get(i).getCountLearning())){
                ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean lessonBean=new ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean();
                // The number comes from the index in the full list, not the filtered one. If only
                // lessons 1 and 3 are unlearned, the rows read 第1课时 and 第3课时. The text carries the
                // 第, 课 and ： markers that MineUnfinishedTeachingAdapter's click handler cuts
                // apart.
                lessonBean.setPlanName("       "+"第"+(i+1)+"课时："+bean.getTeachingVoList().get(i).getPlanName());
                lessonBean.setCountLearning(bean.getTeachingVoList().get(i).getCountLearning());
                lessonBean.setTeachingRefId(bean.getTeachingVoList().get(i).getTeachingRefId());
                list.add(lessonBean);
            }
        }
        // A new nested adapter starts collapsed, so a recycled row does not keep the expanded
        // state of the course it showed before.
        TeachingVoListAdapter adapter=new TeachingVoListAdapter(context);
        LinearLayoutManager manager=new LinearLayoutManager(context);
        vh.rvTeachingVolist.setAdapter(adapter);
        vh.rvTeachingVolist.setLayoutManager(manager);
        // With two or fewer lessons the nested list shows them all plus a hidden footer. With more
        // than two it shows two lessons and a toggle footer.
        adapter.setData(list);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(LayoutIds.ITEM_TEACHING_GATHER_VOLIST,parent,false);
        return new TeachingGatherVoListViewHolder(view);
    }

    public static class TeachingGatherVoListViewHolder extends RecyclerView.ViewHolder{
        @BindView(ViewIds.REGULATION_TV_TEACHING_GATHER_NAME)
        TextView tvTeachingGatherName;
        @BindView(ViewIds.REGULATION_RV_TEACHING_VOLIST)
        RecyclerView rvTeachingVolist;

        TeachingGatherVoListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public void setData(List<T> items){
        this.items=items;
        notifyDataSetChanged();
    }
}
