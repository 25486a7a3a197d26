/*
 * Shows a two-column grid of admin entries and a paged list of units, both fetched through
 * FoodManagementApi. The unit list is filtered by one of three selectable tabs and by a search
 * text. onCreateView sets up the views, adapters, listeners and bottom sheet, selects the all tab,
 * and starts both loads. After that only the unit list reloads. createUnitRequest reads the shared
 * fields unitTypes, searchText and pageNo, so each tab handler and search sets them before calling
 * loadUnits. The loading flag keeps scroll-triggered page loads from overlapping. A
 * UnitDialogEvent from SharedHolder opens the bottom sheet, which switches between the admin grid
 * and the search bar.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.activity.RegulatoryEmployedActivity;
import com.yh.learningclan.foodmanagement.activity.UnitActivity;
import com.yh.learningclan.foodmanagement.adapter.AdmiraltyAdapter;
import com.yh.learningclan.foodmanagement.adapter.UnitAdapter;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.bean.ListUnitBean;
import com.yh.learningclan.foodmanagement.entity.ListAdminV2Entity;
import com.yh.learningclan.foodmanagement.entity.ListUnitEntity;

import app.api.FoodManagementApi;
import app.shared.SharedHolder;

import rx.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;


import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import event.SearchToggleEvent;
import event.UnitDialogEvent;

import rx.schedulers.Schedulers;

import rx.Subscription;
import rx.Subscriber;

/*监管---单位*/
public class RegulatoryUnitFragment extends Fragment {

	@BindView(R2.id.rv_admiralty)
	RecyclerView rvAdmiralty;
	@BindView(R2.id.ll_department_members_no_data)
	LinearLayout llDepartmentMembersNoData;
	@BindView(R2.id.et_search)
	EditText etSearch;
	@BindView(R2.id.iv_search_icon)
	ImageView ivSearchIcon;
	@BindView(R2.id.tv_search)
	TextView tvSearch;
	@BindView(R2.id.tv_all)
	TextView tvAll;
	@BindView(R2.id.tv_cater)
	TextView tvCater;
	@BindView(R2.id.tv_produce)
	TextView tvProduce;
	@BindView(R2.id.rv_unit)
	RecyclerView rvUnit;
	@BindView(R2.id.ll_search)
	LinearLayout llSearch;
	/**
	 * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls
	 * every bound view.
	 */
	Unbinder unbinder;

	private UnitAdapter unitAdapter;
	private AdmiraltyAdapter admiraltyAdapter;
	private FoodManagementApi unitService;
	private GridLayoutManager adminLayoutManager;
	private LinearLayoutManager unitLayoutManager;
	/**
	 * Type codes sent with unit requests. Tab changes and search assign a new list instead of
	 * changing this one, so the admin request built at startup keeps the initial codes.
	 */
	private List<String> unitTypes;
	private BottomSheetDialog bottomSheet;//底部弹框
	/**
	 * Stays empty until a search is run. Tab clicks reuse the last search text because they never
	 * reset it.
	 */
	private String searchText = "";
	/**
	 * Kept as a string because the request entity takes a string. It is reset to "1" for every
	 * fresh load and incremented only by loadNextPage.
	 */
	private String pageNo = "1";
	/**
	 * True from the moment a load is started, by loadUnits or by the scroll listener, until a
	 * response or error arrives while the view still exists.
	 */
	private boolean loading;

	private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			boolean handled = false;
			// Only the search action is consumed; other actions return false so the default editor
			// handling still runs.
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				search();
				//关闭软键盘
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
				handled = true;
			}
			return handled;
		}
	};

	private TextWatcher searchTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// The text is trimmed, so whitespace-only input counts as empty and the search icon
			// and hint stay visible.
			if (s.toString().trim().length() > 0) {
				ivSearchIcon.setVisibility(View.GONE);//删去搜索框
				tvSearch.setVisibility(View.GONE);
			} else {
				ivSearchIcon.setVisibility(View.VISIBLE);
				tvSearch.setVisibility(View.VISIBLE);
			}
		}
	};

	private ListAdminV2Entity createAdminRequest() {
		ListAdminV2Entity entity = new ListAdminV2Entity();
		entity.setAreaCode("310118");
		entity.setType("1");
		entity.setUnitTypeList(unitTypes);
		return entity;
	}

	private ListUnitEntity createUnitRequest() {
		ListUnitEntity entity = new ListUnitEntity();
		entity.setCurPageNo(pageNo);
		// The page size is fixed at 20; the page number and filters come from the fields.
		entity.setPageSize("20");
		entity.setSearchText(searchText);
		entity.setAreaCode("310118");
		entity.setUnitTypeList(unitTypes);
		return entity;
	}


	/**
	 * A result code of "00" replaces the grid items and "91" calls ReLoginUtil.reLogin(). Other
	 * codes and errors leave the grid unchanged. The cast needs the hosting activity to be a
	 * BaseActivity, or it throws ClassCastException.
	 */
	private void loadAdmins(ListAdminV2Entity entity) {
		final Subscription subscription = unitService.listAdminV2(entity)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new rx.Subscriber<ListAdminV2Bean>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onNext(ListAdminV2Bean result) {
						if ("00".equals(result.getResultCd())) {
							admiraltyAdapter.setItems(result.getAdminList());
						} else if ("91".equals(result.getResultCd())) {
							ReLoginUtil.reLogin();
						}
					}
				});
		((BaseActivity) getActivity()).compositeSubscription.add(subscription);
	}

	// 加载单位列表，isLoadMore 为 true 时追加下一页数据，否则替换列表
	private void loadUnits(final boolean isLoadMore, ListUnitEntity entity) {
		// The footer is shown before the request goes out, and it is hidden again in onNext or
		// onError.
		loading = true;
		unitAdapter.setFootVisible(loading);
		final Subscription subscription = unitService.listUnit(entity)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new rx.Subscriber<ListUnitBean>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						// A response can arrive after onDestroyView has nulled the bound views, so
						// it returns without touching them.
						if (getView() == null) {
							return;
						}
						loading = false;
						unitAdapter.setFootVisible(loading);
						// Errors show the no-data view but keep any rows already in the adapter.
						llDepartmentMembersNoData.setVisibility(View.VISIBLE);
					}

					@Override
					public void onNext(ListUnitBean result) {
						if (getView() == null) {
							return;
						}
						loading = false;
						unitAdapter.setFootVisible(loading);
						if ("00".equals(result.getResultCd())) {
							// Puts the returned count on the selected tab's label.
							updateTabLabels(result.getCount());
							if (result.getUnitList() != null) {
								// isLoadMore=true means a next-page request. An empty page only shows
								// the end-of-list message and keeps the rows already loaded.
								if (isLoadMore) {
									if (!result.getUnitList().isEmpty()) {
										unitAdapter.addItems(result.getUnitList());
									} else {
										showNoMoreData();
									}
								} else {
									if (!result.getUnitList().isEmpty()) {
										unitAdapter.setItems(result.getUnitList());
										llDepartmentMembersNoData.setVisibility(View.GONE);
									} else {
										unitAdapter.setItems(new ArrayList<>());
										llDepartmentMembersNoData.setVisibility(View.VISIBLE);
									}
								}
							} else {
								unitAdapter.setItems(new ArrayList<>());
								llDepartmentMembersNoData.setVisibility(View.VISIBLE);
							}
						} else {
							// Any code other than "00" shows the no-data view without clearing
							// existing rows.
							llDepartmentMembersNoData.setVisibility(View.VISIBLE);
						}
					}
				});
		((BaseActivity) getActivity()).compositeSubscription.add(subscription);
	}

	private void loadNextPage() {
		// Moves to the next page, for example "1" becomes "2", then appends the result through
		// loadUnits(true, ...).
		pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
		loadUnits(true, createUnitRequest());
	}

	private void showNoMoreData() {
		SnackBarUtil.show(rvUnit, "没有更多数据了", StringRes.snack_bar_style);
	}

	//搜索框--搜索
	private void search() {
		// Search always starts again from page 1 with the tab's type codes. For the all tab,
		// unitTypes is left as the tab handler or onCreateView set it.
		searchText = etSearch.getText().toString().trim();
		pageNo = "1";
		if (tvAll.isSelected()) {
			loadUnits(false, createUnitRequest());
		} else if (tvCater.isSelected()) {
			unitTypes = new ArrayList<>();
			unitTypes.add("4");
			unitTypes.add("5");
			loadUnits(false, createUnitRequest());
		} else if (tvProduce.isSelected()) {
			unitTypes = new ArrayList<>();
			unitTypes.add("7");
			loadUnits(false, createUnitRequest());
		}
	}

	/**
	 * For example, count "12" with the cater tab selected gives "经营：12", and the other two labels
	 * show no count.
	 */
	private void updateTabLabels(String count) {
		if (tvAll.isSelected()) {
			tvAll.setText("全部：" + count);
			tvCater.setText("经营");
			tvProduce.setText("生产");
		} else if (tvCater.isSelected()) {
			tvAll.setText("全部");
			tvCater.setText("经营：" + count);
			tvProduce.setText("生产");
		} else if (tvProduce.isSelected()) {
			tvAll.setText("全部");
			tvCater.setText("经营");
			tvProduce.setText("生产：" + count);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes.fragment_regulatory_unit, container, false);
		unbinder = ButterKnife.bind(this, view);

		unitService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
		// The initial codes match those set by onTvAllClicked, so the first load equals choosing
		// the all tab.
		unitTypes = new ArrayList<>();
		unitTypes.add("4");
		unitTypes.add("5");
		unitTypes.add("7");

		admiraltyAdapter = new AdmiraltyAdapter<>(getActivity());
		adminLayoutManager = new GridLayoutManager(getActivity(), 2);
		rvAdmiralty.setAdapter(admiraltyAdapter);
		rvAdmiralty.setLayoutManager(adminLayoutManager);

		unitAdapter = new UnitAdapter<>(getActivity());
		unitLayoutManager = new LinearLayoutManager(getActivity());
		rvUnit.setAdapter(unitAdapter);
		rvUnit.setLayoutManager(unitLayoutManager);

		//绑定搜索框点击事件(搜索)与监听器(文字事件)
		etSearch.setOnEditorActionListener(editorActionListener);
		etSearch.addTextChangedListener(searchTextWatcher);

		//底部弹窗
		bottomSheet = new BottomSheetDialog(getActivity());
		View bottomSheetView = View.inflate(getActivity(), LayoutRes.layout_admin_dialog, null);
		bottomSheet.setContentView(bottomSheetView);
		TextView manage;
		TextView search;
		TextView cancel;
		manage = bottomSheetView.findViewById(IdRes.tv_manage);
		search = bottomSheetView.findViewById(IdRes.tv_search_mode);
		cancel = bottomSheetView.findViewById(IdRes.tv_cancel);
		manage.setOnClickListener(new View.OnClickListener() {//管辖点击事件
			@Override
			public void onClick(View v) {
				SharedHolder.getInstance().post(new SearchToggleEvent(false));
				rvAdmiralty.setVisibility(View.VISIBLE);
				llSearch.setVisibility(View.GONE);
				bottomSheet.dismiss();
			}
		});
		search.setOnClickListener(new View.OnClickListener() {//搜索点击事件
			@Override
			public void onClick(View v) {
				SharedHolder.getInstance().post(new SearchToggleEvent(true));
				rvAdmiralty.setVisibility(View.GONE);
				llSearch.setVisibility(View.VISIBLE);
				bottomSheet.dismiss();
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {//取消点击事件
			@Override
			public void onClick(View v) {
				bottomSheet.dismiss();
			}
		});


		// A tab must be selected before the first load, because search and updateTabLabels act
		// only on the selected tab.
		tvAll.setSelected(true);

		// The admin grid is loaded only here; tab changes and searches do not refresh it.
		loadAdmins(createAdminRequest());
		loadUnits(false, createUnitRequest());


		//实现点击事件
		rvAdmiralty.addOnItemTouchListener(new ItemClickListener(rvAdmiralty) {
			@Override
			public void onItemClick(RecyclerView.ViewHolder vh) {
				if (vh instanceof AdmiraltyAdapter.AdmiraltyViewHolder) {
					AdmiraltyAdapter.AdmiraltyViewHolder admin = (AdmiraltyAdapter.AdmiraltyViewHolder) vh;
					Intent intent = new Intent(getActivity(), RegulatoryEmployedActivity.class);
					intent.putExtra("adminId", admin.adminId);
					intent.putExtra("name", admin.adminName);
					startActivity(intent);
				}
			}

			@Override
			public void onItemLongClick(RecyclerView.ViewHolder vh) {

			}
		});

		rvUnit.addOnItemTouchListener(new ItemClickListener(rvUnit) {
			@Override
			public void onItemClick(RecyclerView.ViewHolder vh) {
				if (vh instanceof UnitAdapter.UnitViewHolder) {
					UnitAdapter.UnitViewHolder unit = (UnitAdapter.UnitViewHolder) vh;
					Intent intent = new Intent(getActivity(), UnitActivity.class);
					intent.putExtra("unitId", unit.unitId);
					intent.putExtra("unitName", unit.unitName);
					startActivity(intent);
				}
			}

			@Override
			public void onItemLongClick(RecyclerView.ViewHolder vh) {
			}
		});

		rvUnit.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (dy > 0) {
					// 向下滑到列表末尾且未在加载时，加载下一页
					if (!loading && (unitLayoutManager.getChildCount() + unitLayoutManager.findFirstVisibleItemPosition()) >= unitLayoutManager.getItemCount()) {
						// The flag is set before posting, so further scroll events do not queue
						// more loads while this one waits.
						loading = true;
						unitAdapter.setFootVisible(loading);
						// The network check and load run on a later turn of the main looper, not
						// inside the scroll callback.
						new Handler().post(new Runnable() {
							@Override
							public void run() {
								// 网络已连接
								if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
									loadNextPage();
								} else {
									// Clearing the flag lets the next downward scroll retry the
									// load.
									loading = false;
									unitAdapter.setFootVisible(loading);
									ToastUtil.showShortToast("哎呀！网络出了点问题");
								}
							}
						});
					}
				}
			}
		});


		// Registers for UnitDialogEvent. The matching unregister in onDestroyView ties the
		// subscription to the view's lifetime.
		SharedHolder.getInstance().register(this);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		SharedHolder.getInstance().unregister(this);// 反注册
		// After this the bound views are null, which is why the load callbacks check getView().
		unbinder.unbind();
	}

	//全部点击事件
	@OnClick(R2.id.tv_all)
	public void onTvAllClicked() {
		tvAll.setSelected(true);
		tvProduce.setSelected(false);
		tvCater.setSelected(false);
		// A new filter starts again from the first page, while searchText is kept from the last
		// search.
		pageNo = "1";
		unitTypes = new ArrayList<>();
		unitTypes.add("4");
		unitTypes.add("5");
		unitTypes.add("7");
		loadUnits(false, createUnitRequest());
	}

	//经营点击事件
	@OnClick(R2.id.tv_cater)
	public void onTvCaterClicked() {
		unitTypes = new ArrayList<>();
		unitTypes.add("4");
		unitTypes.add("5");
		tvAll.setSelected(false);
		tvProduce.setSelected(false);
		tvCater.setSelected(true);
		pageNo = "1";
		loadUnits(false, createUnitRequest());
	}

	//生产点击事件
	@OnClick(R2.id.tv_produce)
	public void onTvProduceClicked() {
		unitTypes = new ArrayList<>();
		unitTypes.add("7");
		tvAll.setSelected(false);
		tvProduce.setSelected(true);
		tvCater.setSelected(false);
		pageNo = "1";
		loadUnits(false, createUnitRequest());
	}

	@Subscribe
	public void regulatoryUnit(UnitDialogEvent unitDialogEvent) {
		// Opens the dialog built in onCreateView; its items post SearchToggleEvent and switch
		// between the admin grid and the search bar.
		bottomSheet.show();
	}
}
