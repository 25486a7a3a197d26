/*
 * Shows homework labels as a list of single TextViews, one for each SearchInfoLinkLabelBaseEntity,
 * with the label name as the text. setLabels swaps in a list and redraws all rows; until it is
 * called the list shows no rows.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleclass.bean.SearchInfoLinkLabelBaseEntity;

import java.util.List;

import app.res.ids.IdRes;
import app.res.ids.LayoutRes;

public class HomeworkDetailLabelAdapter extends RecyclerView.Adapter {

  /**
   * Null until setLabels is called; getItemCount reports 0 while it is null.
   */
  private List<SearchInfoLinkLabelBaseEntity> labels;

  @Override
  public int getItemCount() {
    return labels == null ? 0 : labels.size();
  }

  /**
   * 根据位置绑定数据
   *
   * @param holder 这个类是ViewHolder的基类，holder就是继承自这个类
   * @param i 位置
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    HomeworkDetailLabelViewHolder viewHolder = (HomeworkDetailLabelViewHolder) holder;
    // A null label name leaves the TextView empty.
    viewHolder.tvHwLabel.setText(labels.get(i).getLabelName());
  }

  /**
   * 加载布局
   *
   * @param viewGroup 容器
   * @param i 视图类型
   * @return 返回viewHolder
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // Uses the same item_hw_label layout as the vote option list, so both holders bind the same
    // tv_hw_label id.
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_hw_label, viewGroup, false);
    return new HomeworkDetailLabelViewHolder(view);
  }

  public void setLabels(List<SearchInfoLinkLabelBaseEntity> labels) {
    // Kept by reference; passing null clears the list.
    this.labels=labels;
    notifyDataSetChanged();
  }

  public static class HomeworkDetailLabelViewHolder extends RecyclerView.ViewHolder {
    @BindView(IdRes.tv_hw_label)
    TextView tvHwLabel;

    public HomeworkDetailLabelViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
