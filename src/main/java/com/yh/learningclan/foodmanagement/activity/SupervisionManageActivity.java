/*
 * Shows a two-column grid of admin entries fetched from the food-management API and opens a detail
 * screen for the tapped entry, choosing its behaviour by the "personnel" intent extra. onCreate
 * reads "idList" and "personnel" and builds a request entity: two fixed ids when personnel is
 * "cateringProduction", otherwise the id list passed in. It then calls loadAdmins once for the
 * first page. loadAdmins runs the request on the IO scheduler and handles the result on the main
 * thread. It clears the adapter's loading flag on success or error, then either fills the adapter
 * or shows the no-data layout. The item-touch listener reads adminId and name back from the tapped
 * view holder, so it relies on the adapter having filled those holder fields.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.FoodManagementApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.yh.learningclan.foodmanagement.adapter.SupervisionManageAdapter;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListAdminEntity;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

import rx.android.schedulers.AndroidSchedulers;

import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import rx.Subscriber;
import rx.Subscription;

public class SupervisionManageActivity extends BaseActivity
{
    /**
     * Receives the fetched admin list and the loading flag; the click listener reads rows back
     * through its view holders.
     */
    private SupervisionManageAdapter adapter;

    /**
     * Set to true when a request starts and back to false in onNext or onError; each change is
     * pushed to the adapter right after it is set.
     */
    private boolean loading;

    private FoodManagementApi apiService;

    /**
     * Ids passed in the "idList" extra; null when the extra is absent, and in that case the
     * non-catering request is built with a null id list.
     */
    private List<String> idList;

    /**
     * Selects both the request and the click target: "cateringProduction",
     * "lawEnforcementOfficials", or any other value, null included, for the supervision-management
     * path.
     */
    private String personnel;

    private GridLayoutManager layoutManager;

    @BindView(IdRes.tlTitle)
    Toolbar tlTitle;

    @BindView(IdRes.rvSupervisionManage)
    RecyclerView rvSupervisionManage;

    @BindView(IdRes.llDepartmentMembersNoData)
    LinearLayout llDepartmentMembersNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.supervisionManage);
        ButterKnife.bind(this);

        tlTitle.setTitle("监管所");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        idList = new ArrayList<>();

        idList = getIntent().getStringArrayListExtra("idList");

        personnel = getIntent().getStringExtra("personnel");

        adapter = new SupervisionManageAdapter(this);
        // Two columns per row.
        layoutManager = new GridLayoutManager(this, 2);
        rvSupervisionManage.setAdapter(adapter);
        rvSupervisionManage.setLayoutManager(layoutManager);

        //餐饮生产经营
        if("cateringProduction".equals(personnel)) {
            // Catering mode ignores idList and always requests the two fixed ids built in
            // createCateringEntity.
            loadAdmins(false, createCateringEntity());
        }
        //执法成员  监管管理
        else {
            loadAdmins(false, createEntityFromIdList());
        }

        // Only taps are handled; long presses do nothing.
        rvSupervisionManage.addOnItemTouchListener(new ItemClickListener(rvSupervisionManage)
        {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder)
            {
                // Only SupervisionManageViewHolder carries adminId and name; a tap on any other
                // holder type is ignored.
                if(holder instanceof SupervisionManageAdapter.SupervisionManageViewHolder)
                {
                    SupervisionManageAdapter.SupervisionManageViewHolder supervisionManageViewHolder = (SupervisionManageAdapter.SupervisionManageViewHolder)holder;
                    //餐饮生产经营
                    if("cateringProduction".equals(personnel)) {
                        // The catering request asks only for ids "498" and "500", so "498" opens
                        // the production list and every other id, "500" included, opens food
                        // circulation.
                        if("498".equals(supervisionManageViewHolder.adminId)) {
                            //生产经营
                            Intent intent = new Intent(SupervisionManageActivity.this, CateringProductionActivity.class);
                            intent.putExtra("personnelType", "production");
                            startActivity(intent);
                        } else {
                            //食品流通
                            Intent intent = new Intent(SupervisionManageActivity.this, CateringProductionActivity.class);
                            intent.putExtra("personnelType", "foodCirculation");
                            startActivity(intent);
                        }
                    }
                    //监管人员
                    else if("lawEnforcementOfficials".equals(personnel)) {
                        // Both remaining branches forward the tapped row's adminId and name and
                        // differ only in the activity they start.
                        Intent intent = new Intent(SupervisionManageActivity.this, LawEnforcementSupervisionActivity.class);
                        intent.putExtra("adminId", supervisionManageViewHolder.adminId);
                        intent.putExtra("name", supervisionManageViewHolder.name);
                        startActivity(intent);
                    } else {
                        //监管管理
                        Intent intent = new Intent(SupervisionManageActivity.this, RegulatoryEmployedActivity.class);
                        intent.putExtra("adminId", supervisionManageViewHolder.adminId);
                        intent.putExtra("name", supervisionManageViewHolder.name);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder)
            {

            }
        });
    }

    /**
     * Fixed request for catering mode: ids "498" and "500", type "1", and the same area code that
     * createEntityFromIdList uses.
     */
    private ListAdminEntity createCateringEntity() {
        ListAdminEntity entity = new ListAdminEntity();
        List<String> list = new ArrayList<>();
        list.add("498");//生产经营
        list.add("500");//流通
        entity.setIdList(list);
        entity.setType("1");
        //辖区
        entity.setAreaCode("310118");
        return entity;
    }

    /**
     * Wraps the intent's idList unchanged, with the same type and area code as the catering
     * request.
     */
    private ListAdminEntity createEntityFromIdList()
    {
        ListAdminEntity entity = new ListAdminEntity();
        entity.setIdList(idList);
        entity.setType("1");
        entity.setAreaCode("310118");
        return entity;
    }

    /**
     * With loadMore true, a non-empty page is appended and an empty one shows a "no more data"
     * snackbar; with false, a non-empty page fills the grid and an empty one shows the no-data
     * layout. Every call in this class passes false.
     */
    private void loadAdmins(boolean loadMore, ListAdminEntity entity)
    {
        loading = true;
        adapter.setLoadingMore(loading);

        Subscription subscription = apiService.listAdmin(entity)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<ListAdminV2Bean>()
            {
                @Override
                public void onCompleted()
                {

                }

                @Override
                public void onError(Throwable e)
                {
                    loading = false;
                    adapter.setLoadingMore(loading);
                    // A failed first page shows the no-data layout; a failed later page leaves the
                    // current rows on screen.
                    if(!loadMore)
                    {
                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNext(ListAdminV2Bean listAdminBean)
                {
                    loading = false;
                    adapter.setLoadingMore(loading);

                    // Only code "00" updates the grid and "91" triggers re-login; any other code
                    // just clears the loading flag and leaves the grid as it was.
                    if("00".equals(listAdminBean.getResultCd()))
                    {
                        if(listAdminBean.getAdminList() != null)
                        {
                            if(loadMore)
                            {
                                if (!listAdminBean.getAdminList().isEmpty())
                                {
                                    adapter.addItems(listAdminBean.getAdminList());
                                }
                                else
                                {
                                    showNoMoreData();
                                }
                            }
                            else
                            {
                                if (!listAdminBean.getAdminList().isEmpty())
                                {
                                    adapter.setItems(listAdminBean.getAdminList());
                                    llDepartmentMembersNoData.setVisibility(View.GONE);
                                }
                                else
                                {
                                    llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        else
                        {
                            // A null list under a success code clears any earlier rows before the
                            // no-data layout is shown.
                            adapter.setItems(new ArrayList<>());
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    else if("91".equals(listAdminBean.getResultCd()))
                    {
                        ReLoginUtil.reLogin();
                    }
                }
            });

        // Kept in the inherited compositeSubscription with the activity's other requests.
        compositeSubscription.add(subscription);
    }

    private void showNoMoreData()
    {
        // Reached only from the loadMore branch, when a later page comes back empty.
        SnackBarUtil.show(tlTitle, "没有更多数据了", StringRes.noMoreData);
    }

}
