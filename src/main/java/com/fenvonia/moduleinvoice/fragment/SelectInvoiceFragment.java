/*
 * Loads the orders that can be invoiced (query with invoice status "0") through ApiService and
 * shows them in a RecyclerView via SelectInvoiceAdapter, while keeping the selected order ids and
 * their summed price. Selection changes reach it as an InvoiceSelectionEvent through SharedHolder,
 * or from the select-all button; both paths rebuild selectedOrderIds and totalPrice from orderList
 * by position. An InvoiceRefreshEvent clears both and reloads the list. The next button checks
 * totalPrice against 100 and 100000 before calling showFillInvoice, so the host must be a
 * FillInvoiceActivity that is also a BaseActivity.
 */
package com.fenvonia.moduleinvoice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleinvoice.activity.FillInvoiceActivity;
import com.fenvonia.moduleinvoice.adapter.SelectInvoiceAdapter;
import com.fenvonia.moduleinvoice.bean.ListInvoiceOrderBean;
import com.fenvonia.moduleinvoice.entity.ListInvoiceOrderEntity;

import app.shared.SharedHolder;

import org.greenrobot.eventbus.Subscribe;

import api.ApiService;

import event.InvoiceRefreshEvent;
import event.InvoiceSelectionEvent;

import invoiceres.IdRes;
import invoiceres.LayoutRes;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.Subscriber;

/*
 * 类名: SelectInvoiceFragment
 * 用途: 发票选择OrderListFragment
 * 功能描述: 订单展示列表
 */
public class SelectInvoiceFragment extends Fragment {

	/**
	 * Filled by the generated SelectInvoiceFragment_ViewBinding when ButterKnife.bind runs in
	 * onCreateView; null before that.
	 */
	@BindView(IdRes.rv_select_invoice)
	RecyclerView rvSelectInvoice;
	@BindView(IdRes.tv_invoice_price)
	TextView tvInvoicePrice;
	@BindView(IdRes.tv_next)
	TextView tvNext;
	@BindView(IdRes.tv_select_all)
	TextView tvSelectAll;

	private LinearLayoutManager layoutManager;
	/**
	 * Null until the first successful load, which is why select-all returns early. Its positions
	 * must match the adapter rows and the indexes of InvoiceSelectionEvent.selectionStatus.
	 */
	private List<ListInvoiceOrderBean.OrderVoListBean> orderList;
	private SelectInvoiceAdapter adapter;
	private ApiService apiService;

	/**
	 * Decimal string that onTvNextClicked parses with new BigDecimal; it becomes "0" after a
	 * refresh and "0.00" after deselect-all.
	 */
	private String totalPrice="0";

	/**
	 * getSelectedOrderIds returns this same instance, which is cleared and refilled in place, so a
	 * caller's reference always shows the current selection.
	 */
	private List<String> selectedOrderIds=new ArrayList<>();

	/**
	 * Both the first load and every refresh use this same query.
	 */
	private ListInvoiceOrderEntity getQueryListInvoiceOrderEntity() {
		ListInvoiceOrderEntity entity = new ListInvoiceOrderEntity();
		entity.setInvoiceStatus("0");
		return entity;
	}

	/**
	 * 加载列表
	 * @param entity 查询条件
	 */
	private void initListData(ListInvoiceOrderEntity entity){
		// The request runs on the IO scheduler and is delivered on the main thread, so the adapter
		// is touched only on the UI thread. The subscription joins the host's
		// compositeSubscription, so the host must be a BaseActivity.
		Subscription subscribe = apiService.listInvoiceOrder(entity)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new rx.Subscriber<ListInvoiceOrderBean>() {
					@Override
					public void onError(Throwable e) {
						ThrowableUtil.showSnackBar(e, tvNext);
					}

					@Override
					public void onNext(ListInvoiceOrderBean listInvoiceOrderBean) {
						// For "00" the list is replaced and shown. For "91" ReLoginUtil.reLogin is
						// called. Any other code leaves the current list as it is.
						if ("00".equals(listInvoiceOrderBean.getResultCd())){
							orderList = listInvoiceOrderBean.getOrderVoList();
							adapter.setData(orderList);
						}else if("91".equals(listInvoiceOrderBean.getResultCd())){
							ReLoginUtil.reLogin();
						}
					}


					@Override
					public void onCompleted() {

					}
				});

		((BaseActivity)getActivity()).compositeSubscription.add(subscribe);

	}

	/**
	 * Recomputes everything from scratch. Example: statuses [true, false, true] with prices
	 * "10.5", "20", "30" give 40.5 and the ids of orders 0 and 2.
	 */
	@Subscribe
	public void changeSelect(InvoiceSelectionEvent invoiceSelectionEvent) {
		selectedOrderIds.clear();
		if (invoiceSelectionEvent.isAllSelected) {
			tvSelectAll.setSelected(true);
		} else {
			tvSelectAll.setSelected(false);
		}

		BigDecimal priceDecimal=new BigDecimal(0);

		for (int i = 0; i < invoiceSelectionEvent.selectionStatus.size(); i++) {
			if (invoiceSelectionEvent.selectionStatus.get(i)) {
				// Summing as BigDecimal built from the price strings keeps exact decimals; the
				// scale follows the inputs, so "10.5" plus "30" prints as "40.5".
				priceDecimal = priceDecimal.add(new BigDecimal(orderList.get(i).getOrderPrice()));
				selectedOrderIds.add(orderList.get(i).getOrderId());
			}
		}
		tvInvoicePrice.setText(priceDecimal.toString()+"元");
		totalPrice=priceDecimal.toString();
	}

	public List<String> getSelectedOrderIds(){
		return selectedOrderIds;
	}

	public String getTotalPrice(){
		return totalPrice;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(LayoutRes.fragment_select_invoice, container, false);
		ButterKnife.bind(this,contentView);

		// The adapter and layout manager must be attached before initListData, so the async result
		// has a view to fill.
		apiService= HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);
		adapter=new SelectInvoiceAdapter(getActivity());
		layoutManager=new LinearLayoutManager(getActivity());
		rvSelectInvoice.setAdapter(adapter);
		rvSelectInvoice.setLayoutManager(layoutManager);
		tvInvoicePrice.setText("0.00元");

		ListInvoiceOrderEntity entity=getQueryListInvoiceOrderEntity();
		initListData(entity);

		// Registered only after the views are bound, because both event handlers write to them.
		SharedHolder.getInstance().register(this);
		return contentView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unregistered together with the view, so no event can reach the unbound fields.
		SharedHolder.getInstance().unregister(this);
	}

	/**
	 * Clears the total and ids before reloading, so no stale selection points at positions in the
	 * new list.
	 */
	@Subscribe
	public void refreshData(InvoiceRefreshEvent invoiceRefreshEvent) {
		totalPrice="0";
		selectedOrderIds.clear();
		tvInvoicePrice.setText("0.00元");
		tvSelectAll.setSelected(false);
		ListInvoiceOrderEntity entity=getQueryListInvoiceOrderEntity();
		initListData(entity);

	}
	
	@OnClick(invoiceres.IdRes.tv_select_all)
	public void onTvSelectAllClicked() {
		if (orderList == null) {
			return;
		}
		selectedOrderIds.clear();
		List<Boolean> selectionStatus = new ArrayList<>();
		// Toggles based on the adapter's own state: if not every row is selected, it selects all
		// and sums every price; otherwise it clears the selection.
		if (!adapter.isAllSelected()) {
			tvSelectAll.setSelected(true);
			BigDecimal priceDecimal = new BigDecimal(0);
			for (int i = 0, size = orderList.size(); i < size; i++) {
				priceDecimal=priceDecimal.add(new BigDecimal(orderList.get(i).getOrderPrice()));
				selectedOrderIds.add(orderList.get(i).getOrderId());
				selectionStatus.add(i, true);
			}
			tvInvoicePrice.setText(priceDecimal.toString() + "元");
			totalPrice = priceDecimal.toString();
		} else {
			tvSelectAll.setSelected(false);
			for (int i = 0, size = orderList.size(); i < size; i++) {
				selectionStatus.add(i, false);
			}
			tvInvoicePrice.setText("0.00元");
			totalPrice = "0.00";
		}
		// A full status list, one entry per order, is sent back so the adapter rows match the
		// totals computed here.
		adapter.setSelectedList(selectionStatus);
	}

	@OnClick(invoiceres.IdRes.tv_next)
	public void onTvNextClicked() {
		// compareTo returns 1 when 100 is larger, meaning the total is under 100, and -1 when the
		// total is over 100000. Both bounds are therefore allowed: "99.99" shows a toast, while
		// "100" and "100000" proceed.
		if (BigDecimal.valueOf(100).compareTo(new BigDecimal(totalPrice)) == 1){
			ToastUtil.showShortToast("暂不提供100元以下发票");
		} else if (BigDecimal.valueOf(100000).compareTo(new BigDecimal(totalPrice)) == -1) {
			ToastUtil.showShortToast("暂不提供10万元以上发票");
		} else {
			((FillInvoiceActivity)getActivity()).showFillInvoice();
		}
	}
}
