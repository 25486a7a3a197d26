/*
 * Lists vote options as one-line labels, each row showing the option number and the option content
 * joined by a dot. The list comes in through setOptions, and a null list shows no rows.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleclass.bean.VoteOptionBaseEntity;

import java.util.List;

import app.res.ids.IdRes;
import app.res.ids.LayoutRes;

public class ClassDetailVoteDetailPeopleAdapter extends RecyclerView.Adapter {

  /**
   * Held by reference; null until setOptions is called.
   */
  private List<VoteOptionBaseEntity> options;

  @Override
  public int getItemCount() {
    return options == null ? 0 : options.size();
  }

  /**
   * 根据位置绑定数据
   *
   * @param holder 这个类是ViewHolder的基类，holder就是继承自这个类
   * @param i 位置
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    ClassDetailVoteDetailPeopleViewHolder viewHolder = (ClassDetailVoteDetailPeopleViewHolder) holder;
    // Option "2" with content "Yes" shows as "2.Yes"; string concatenation prints a null part as
    // the text "null".
    viewHolder.tvHwLabel.setText(options.get(i).getOptionNo() + "." + options.get(i).getOptionContent());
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
    // Uses the same item_hw_label layout as the homework label list.
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_hw_label, viewGroup, false);
    return new ClassDetailVoteDetailPeopleViewHolder(view);
  }

  public void setOptions(List<VoteOptionBaseEntity> options) {
    // The caller's list is kept as is and every row is redrawn; null clears the list.
    this.options=options;
    notifyDataSetChanged();
  }

  public static class ClassDetailVoteDetailPeopleViewHolder extends RecyclerView.ViewHolder {
    @BindView(IdRes.tv_hw_label)
    TextView tvHwLabel;

    public ClassDetailVoteDetailPeopleViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
