/*
 * Lists units with a search box and page-by-page loading. onCreateView maps the personnelType
 * argument to unit type codes and loads page 1. It also adds a row tap handler that opens
 * UnitActivity and a scroll listener that requests the next page at the end of the list. The
 * keyboard search action resets to page 1 with the trimmed text. Each request is built from the
 * shared fields curPageNo, searchText and unitTypeList. The loading flag keeps the scroll listener
 * from starting a second page while one is in flight.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.FoodManagementApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.yh.learningclan.foodmanagement.activity.UnitActivity;
import com.yh.learningclan.foodmanagement.adapter.UnitAdapter;
import com.yh.learningclan.foodmanagement.bean.ListUnitBean;
import com.yh.learningclan.foodmanagement.entity.ListUnitEntity;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import rx.Subscriber;
import rx.Subscription;

public class DepartmentUnitFragment extends Fragment {

  Unbinder unbinder;
  @BindView(IdRes.ll_department_members_no_data)
  LinearLayout llDepartmentMembersNoData;
  @BindView(IdRes.et_search)
  EditText etSearch;
  @BindView(IdRes.iv_search_icon)
  ImageView ivSearchIcon;
  @BindView(IdRes.tv_search)
  TextView tvSearch;
  @BindView(IdRes.tv_unit_count)
  TextView tvUnitCount;
  @BindView(IdRes.rv_unit)
  RecyclerView rvUnit;

  private UnitAdapter unitAdapter;
  private LinearLayoutManager layoutManager;
  private FoodManagementApi apiService;

  // 加载的时候更新状态
  private boolean loading;

  // 当前页码
  private String curPageNo = "1";

  // 搜索的字符串
  private String searchText = "";

  // 人员类别
  private String personnelType;
  // 单位类别
  private List<String> unitTypeList;

  /**
   * Consumes only the keyboard search action: it runs the search, then hides the soft keyboard.
   * Other actions return false so default handling still happens.
   */
  private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      boolean handled = false;
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        search();
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).
          hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        handled = true;
      }
      return handled;
    }
  };

  private TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // Whitespace-only input counts as empty, so the search icon and label come back.
      if (s.toString().trim().length() > 0) {
        ivSearchIcon.setVisibility(View.GONE);
        tvSearch.setVisibility(View.GONE);
      } else {
        ivSearchIcon.setVisibility(View.VISIBLE);
        tvSearch.setVisibility(View.VISIBLE);
      }
    }
  };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(LayoutRes.fragment_department_unit, container, false);
    unbinder = ButterKnife.bind(this, view);

    apiService = HttpMethod.getInstance(getActivity())
        .create(FoodManagementApi.class);
    // Requires an arguments bundle; personnelType itself may be absent.
    personnelType = getArguments().getString("personnelType");
    // 初始化列表相关视图
    unitAdapter = new UnitAdapter(getActivity());
    layoutManager = new LinearLayoutManager(getActivity());

    rvUnit.setAdapter(unitAdapter);
    rvUnit.setLayoutManager(layoutManager);

    // 搜索相关
    etSearch.setOnEditorActionListener(editorActionListener);
    etSearch.addTextChangedListener(textWatcher);

    unitTypeList = new ArrayList<>();
    // An unknown or missing personnelType leaves unitTypeList empty; the list is still sent with
    // each request.
    if ("production".equals(personnelType)) {
      unitTypeList.add("7");
    } else if ("foodCirculation".equals(personnelType)) {
      unitTypeList.add("4");
      unitTypeList.add("5");
    }

    curPageNo = "1";
    loadUnits(false, buildQueryEntity());

    rvUnit.addOnItemTouchListener(new ItemClickListener(rvUnit) {
      @Override
      public void onItemClick(RecyclerView.ViewHolder vh) {
        // Only unit rows open the detail screen; taps on any other holder type are ignored.
        if (vh instanceof UnitAdapter.UnitViewHolder) {
          UnitAdapter.UnitViewHolder unitViewHolder = (UnitAdapter.UnitViewHolder) vh;
          Intent intent = new Intent(getActivity(), UnitActivity.class);
          intent.putExtra("unitId", unitViewHolder.unitId);
          intent.putExtra("unitName", unitViewHolder.unitName);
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
        // 向下滚动且已到最后一个可见的ITEM时才加载
        if (dy > 0
          && !loading
          && (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount()) {

          // The flag is set before the post, so scroll events that arrive before the Runnable runs
          // fail the !loading test. Example: with 20 items, 6 attached children and first visible
          // position 14, 6 + 14 = 20 ≥ 20 triggers a load. Upward scrolls (dy ≤ 0) never do.
          loading = true;
          unitAdapter.setFootVisible(loading);
          // The load is queued on the main thread instead of running inside the scroll callback,
          // and the network check happens when the Runnable runs.
          new Handler().post(new Runnable() {
            @Override
            public void run() {
              // 判断手机网络是否可用
              boolean netConnect =
                NetWorkUtils.haveNetworkConnection(LCApplication.getContext());
              if (netConnect) {
                loadNextPage();
              } else {
                // When offline, the flag and footer are reset and curPageNo is left untouched, so
                // the next qualifying scroll asks for the same page again.
                loading = false;
                unitAdapter.setFootVisible(loading);
                ToastUtil.showShortToast("哎呀！网络出了点问题");
              }
            }
          });
        }
      }
    });

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.unbinder.unbind();
  }

  /**
   * 展示获取到的单位列表
   * @param nextPage 是否加载下一页
   * @param listUnitEntity 请求实体类
   */
  private void loadUnits(boolean nextPage, ListUnitEntity listUnitEntity) {
    loading = true;
    unitAdapter.setFootVisible(loading);
    // The page number this request was built with, compared in onError to see whether curPageNo
    // has changed since.
    final String requestPageNo = curPageNo;
    Subscription subscription = apiService.listUnit(listUnitEntity)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ListUnitBean>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            loading = false;
            unitAdapter.setFootVisible(loading);
            // Undoes loadNextPage's increment only if curPageNo has not changed since. Example:
            // the page moves 2→3 and the request fails, so curPageNo returns to "2" and the next
            // scroll asks for 3 again. If a search reset it to "1" meanwhile, "3" ≠ "1" and
            // nothing changes.
            if (nextPage && requestPageNo.equals(curPageNo)) {
              curPageNo = String.valueOf(Integer.valueOf(requestPageNo) - 1);
            }
            // Once the view is destroyed the UI update is skipped, though the flag, footer and
            // page rollback above still apply.
            if (getView() == null) {
              return;
            }
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);

          }

          @Override
          public void onNext(ListUnitBean response) {
            loading = false;
            unitAdapter.setFootVisible(loading);
            if (getView() == null) {
              return;
            }

            // On "00" the total count is shown. A null or empty first page clears the adapter and
            // shows the no-data view. An empty later page only shows a snackbar and keeps the
            // existing rows.
            if ("00".equals(response.getResultCd())) {
              tvUnitCount.setVisibility(View.VISIBLE);
              tvUnitCount.setText("企业总数：" + response.getCount());
              if (response.getUnitList() != null) {
                if (nextPage) {
                  // 加载下一页的内容
                  if (!response.getUnitList().isEmpty()) {
                    unitAdapter.addItems(response.getUnitList());
                  } else {
                    showNoMoreData();
                  }
                } else {
                  if (!response.getUnitList().isEmpty()) {
                    unitAdapter.setItems(response.getUnitList());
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
              // Any other result code shows the no-data view but leaves the current rows and count
              // text in place.
              llDepartmentMembersNoData.setVisibility(View.VISIBLE);
            }
          }
        });
    ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
  }

  /**
   * 加载下一页
   */
  private void loadNextPage() {
    // curPageNo only holds numbers written by this class, so parsing succeeds; for example "2"
    // becomes "3".
    curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
    loadUnits(true, buildQueryEntity());
  }

  /**
   * 提示没有更多数据了
   */
  private void showNoMoreData() {
    SnackBarUtil.show(rvUnit, "没有更多数据了", StringRes.snack_bar);
  }

  /**
   * 执行搜索
   */
  private void search() {
    // The trimmed text is stored so later next-page requests keep the same search term.
    searchText = etSearch.getText().toString().trim();
    curPageNo = "1";
    loadUnits(false, buildQueryEntity());
  }

  /**
   * 构造请求所需的实体类
   */
  private ListUnitEntity buildQueryEntity() {
    // Page size is fixed at 20 and the area code is a constant. Each call builds a new entity from
    // the current curPageNo, searchText and unitTypeList.
    ListUnitEntity listUnitEntity = new ListUnitEntity();
    listUnitEntity.setCurPageNo(curPageNo);
    listUnitEntity.setPageSize("20");
    listUnitEntity.setSearchText(searchText);
    listUnitEntity.setAreaCode("310118");
    listUnitEntity.setUnitTypeList(unitTypeList);
    return listUnitEntity;
  }
}
