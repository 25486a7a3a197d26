/*
 * RecyclerView adapter for a list of purchased orders that ends in one load-more footer row
 * whenever its list is non-null. Every position except the last is view type 0. Each is bound by
 * casting its item to ListMyOrderBean.ListBean, showing the first product's image, name and price,
 * and copying order data into public holder fields. The last position is type 1, the footer, whose
 * size and visibility follow loadMoreVisible. setItems replaces the list and redraws every row,
 * addItems appends and reports only the inserted range, and the constructor's Context is used for
 * Glide loads.
 */
package com.fenvonia.modulemine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulemine.bean.ListMyOrderBean;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import resources.ResDrawable;
import app.res.layout.IdResources;
import app.res.layout.ResLayout;

import com.bumptech.glide.Glide;

public class MyPurchasedAdapter<T> extends RecyclerView.Adapter {
 /**
  * Elements must be ListMyOrderBean.ListBean, because onBindViewHolder casts each one to that
  * type.
  */
 List<T> items = new ArrayList<>();

 /**
  * Starts true, so the footer shows until setLoadMoreVisible(false) is called.
  */
 private boolean loadMoreVisible = true;


 public void setItems(List<T> items) {
  // Keeps the caller's list object itself rather than a copy. Passing null gives a count of zero
  // and no footer.
  this.items = items;
  notifyDataSetChanged();
 }

 public void setLoadMoreVisible(boolean loadMoreVisible) {
  this.loadMoreVisible = loadMoreVisible;
  // Every row is rebound, though only the footer reads this flag.
  notifyDataSetChanged();
 }

 @Override
 public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
  // Types come from getItemViewType: 0 for order rows and 1 for the footer.
  if (viewType == 0) {
   View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResLayout.itemMyPurchased, viewGroup, false);
   return new MyPurchasedViewHolder(view);
  } else if (viewType == 1) {
   View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResLayout.itemLoadMore, viewGroup, false);
   return new FootViewHolder(view);
  }

  return null;

 }

 @Override
 public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
  int viewType = getItemViewType(position);
  if (viewType == 1) {
   FootViewHolder footViewHolder = (FootViewHolder) holder;
   if (loadMoreVisible) {
    footViewHolder.setLoadMoreState(loadMoreVisible);
   } else {
    footViewHolder.setLoadMoreState(loadMoreVisible);
   }
  } else if (viewType == 0) {
   MyPurchasedViewHolder myPurchasedViewHolder = (MyPurchasedViewHolder) holder;

   // The position equals the list index because the only extra row is the footer, and it comes
   // last.
   ListMyOrderBean.ListBean listBean = (ListMyOrderBean.ListBean) items.get(position);
   myPurchasedViewHolder.paymentType = listBean.getPaymentType();
   // Only the first product of an order is displayed.
   ListMyOrderBean.ListBean.ProductListBean productListBean = listBean.getProductList().get(0);
   if (productListBean != null) {
    RequestOptions options = new RequestOptions();
    options.placeholder(ResDrawable.placeholderImage).centerCrop();
    String imageUrl = productListBean.getImageId();
    // Each image URL gets a w_480 resize query appended before loading. The placeholder shows
    // until the image arrives.
    Glide.with(context)
                         .load(imageUrl + "?x-oss-process=image/resize,w_480")
                         .apply(options)
                         .into(myPurchasedViewHolder.ivProduct);
    myPurchasedViewHolder.tvPrice.setText("¥" + productListBean.getPrice());
    myPurchasedViewHolder.tvProductName.setText(productListBean.getName());
    myPurchasedViewHolder.tvProductPrice.setText("¥" + productListBean.getPrice());
    myPurchasedViewHolder.imageId = productListBean.getImageId();
    myPurchasedViewHolder.price = productListBean.getPrice();
    myPurchasedViewHolder.productName = productListBean.getName();
   } else {
    myPurchasedViewHolder.ivProduct.setImageResource(ResDrawable.placeholderImage);
    myPurchasedViewHolder.tvPrice.setText("");
    myPurchasedViewHolder.tvProductName.setText("");
    myPurchasedViewHolder.tvProductPrice.setText("");
    myPurchasedViewHolder.imageId = "";
    myPurchasedViewHolder.price = "";
    myPurchasedViewHolder.productName = "";
   }
   myPurchasedViewHolder.tvOrderId.setText("订单编号：" + listBean.getOrderId());
   myPurchasedViewHolder.orderId = listBean.getOrderId();
   // A non-empty payTime is parsed as a long and formatted by TimeUtil.getTime. A null or empty
   // value stores an empty string.
   if (listBean.getPayTime() != null && !TextUtils.isEmpty(listBean.getPayTime())) {
    myPurchasedViewHolder.payTime = TimeUtil.getTime(Long.parseLong(listBean.getPayTime()));
   } else {
    myPurchasedViewHolder.payTime = "";
   }


  }
 }

 @Override
 public int getItemViewType(int position) {
  int res = 0;
  // The last position is the footer. With 3 items the count is 4, so position 3 gives type 1 and
  // positions 0 to 2 give type 0.
  if (position + 1 == getItemCount()) {
   res = 1;
  }
  return res;
 }

 @Override
 public int getItemCount() {
  // A null list yields 0, so there is no footer either.
  return items == null ? 0 : items.size() + 1;// +1是添加加载更多item
 }

 /**
  * 添加item并且刷新
  */
 public void addItems(List<T> items) {
  // Appends to the same list object given to setItems, so that list must support addAll.
  this.items.addAll(items);
  // The start is the old size, which is the first index of the appended rows: 10 items plus 5
  // new ones gives 10, and all 5 are reported.
  notifyItemRangeInserted(this.items.size() - items.size(), items.size());
 }

 /**
  * Footer row. Hiding it means both GONE and a zero size, so it takes no space in the list.
  */
 static public class FootViewHolder extends RecyclerView.ViewHolder {
  @BindView(IdResources.tvLoadMore)
  TextView tvLoadMore;
  @BindView(IdResources.pbLoadMore)
  ProgressBar pbLoadMore; // 加载更多的进度条

  public FootViewHolder(View itemView) {
   super(itemView);
   ButterKnife.bind(this, itemView);
  }

  /**
   * 设置加载更多视图是否可见
   * true：加载更多状态为可见
   * false：加载更多状态为不可见
   *
   * @param visible：控制加载更多可见或者不可见
   */

  public void setLoadMoreState(boolean visible) {
   // Changes the item's existing RecyclerView.LayoutParams and writes them back, so the new size
   // applies on the next layout pass.
   RecyclerView.LayoutParams lytParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
   if (visible) {
    lytParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    lytParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    itemView.setVisibility(View.VISIBLE);
   } else {
    itemView.setVisibility(View.GONE);
    lytParams.height = 0;
    lytParams.width = 0;
   }
   itemView.setLayoutParams(lytParams);


  }
 }

 /**
  * onBindViewHolder sets all six public String fields on every bind, so no value carries over from
  * a recycled row.
  */
 static public class MyPurchasedViewHolder extends RecyclerView.ViewHolder {
  public String orderId;
  public String imageId;
  public String productName;
  public String price;
  public String payTime;
  public String paymentType;
  @BindView(IdResources.tvOrderId)
  TextView tvOrderId;
  @BindView(IdResources.ivProduct)
  ImageView ivProduct;
  @BindView(IdResources.tvProductName)
  TextView tvProductName;
  @BindView(IdResources.tvProductPrice)
  TextView tvProductPrice;
  @BindView(IdResources.tvPrice)
  TextView tvPrice;

  public MyPurchasedViewHolder(View itemView) {
   super(itemView);
   ButterKnife.bind(this, itemView);

  }
 }

 /**
  * Used as the Glide context when loading product images.
  */
 private Context context;

 public MyPurchasedAdapter(Context context) {
  this.context = context;
 }
}
