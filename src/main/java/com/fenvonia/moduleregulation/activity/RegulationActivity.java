/*
 * Shows the regulation home screen: a toolbar, a header with supervisor categories and production
 * and catering unit counts, and a paged list of followed units that can switch between
 * system-pushed and user-followed. onCreate sets up the adapters and wraps the unit adapter so the
 * header sits above the list. It then starts a chain of requests: supervisor ids, then the
 * supervisor list and the per-role counts, then the first page of followed units. Every request
 * runs on the IO scheduler and delivers on the main thread, and its subscription goes into
 * compositeSubscription. The fields curPageNo, attentionType and loading are shared by the header
 * click handlers, the scroll listener and the request callbacks, and are read each time a query is
 * built.
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.adapter.AdminAdapter;
import com.fenvonia.moduleregulation.adapter.AttentionUnitAdapter;
import com.fenvonia.moduleregulation.bean.CountUnitBean;
import com.fenvonia.moduleregulation.bean.ListAdminBean;
import com.fenvonia.moduleregulation.bean.ListAdminIdBean;
import com.fenvonia.moduleregulation.bean.ListAttentionUnitBean;
import com.fenvonia.moduleregulation.entity.CountUnitEntity;
import com.fenvonia.moduleregulation.entity.ListAdminEntity;
import com.fenvonia.moduleregulation.entity.ListAttentionUnitEntity;

import org.greenrobot.eventbus.Subscribe;

import regulation.api.RegulationApi;

import rx.android.schedulers.AndroidSchedulers;

import event.AttentionUnitChangeEvent;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;


import res.ColorRes;
import res.IdRes;
import res.LayoutIds;
import res.ResMenu;

import rx.Subscription;
import rx.Subscriber;

import rx.schedulers.Schedulers;

import app.shared.SharedHolder;

import wrapper.HeaderWrapperAdapter;

/**
 * @describe 监管首页
 */
public class RegulationActivity extends BaseActivity {
    @BindView(R2.id.tb_regulation)
    Toolbar tbRegulation;
    @BindView(R2.id.rv_concern)
    RecyclerView rvConcern;
    /**
     * Created in onCreate; every load method calls it, so none of them may run before onCreate.
     */
    private RegulationApi service;
    private HeaderWrapperAdapter wrapAdapter;//添加头部组件的适配器
    /**
     * Supervisor ids from the last successful id request; null until then, which leaves the search
     * menu item inert.
     */
    private List<String> idList;
    /**
     * Stored as a string and parsed with Integer.valueOf at each page step; reset to "1" whenever
     * the list reloads from the top.
     */
    private String curPageNo = "1";//列表查询页码
    private String attentionType = "1";//关注类型:1系统推送，0用户关注
    private AttentionUnitAdapter attentionUnitAdapter;//关注单位适配器
    private AdminAdapter adminAdapter;//监管类别适配器
    private View headerView;//头部布局
    /**
     * The request callbacks write into these header views, so the holder must exist before
     * loadAdminIds is called.
     */
    private RegulationActivity.HeadViewHolder headViewHolder;
    private LinearLayoutManager adminLayoutManager;
    private LinearLayoutManager attentionLayoutManager;
    /**
     * True while a page request is in flight. The scroll listener checks it so that only one
     * next-page load starts at a time. onNext and onError in loadAttentionUnits both clear it.
     */
    private boolean loading;
    /**
     * Last counts returned by the server. A zero keeps the matching header row from opening the
     * unit list.
     */
    private int produceCount = 0;
    private int caterCount = 0;

    /**
     * 餐饮数量
     */
    private void loadCaterCount() {
        // Requests the count for unit type "4". On result "00" it stores the count in caterCount
        // and writes it into the header text. Errors and other results leave the previous count
        // and text unchanged.
        CountUnitEntity entity = new CountUnitEntity();
        entity.setUnitType("4");
        Subscription subscription = service.countUnit(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<CountUnitBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(CountUnitBean countUnitBean) {
                        if ("00".equals(countUnitBean.getResultCd())) {
                            caterCount = countUnitBean.getCount();
                            headViewHolder.tvCaterCount.setText("共" + countUnitBean.getCount() + "家");
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 生产数量
     */
    private void loadProduceCount() {
        // Same as loadCaterCount, but for unit type "7", writing produceCount and the production
        // count text. It is called only when the role list contains "7".
        CountUnitEntity entity = new CountUnitEntity();
        entity.setUnitType("7");
        Subscription subscription = service.countUnit(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<CountUnitBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(CountUnitBean countUnitBean) {
                        if ("00".equals(countUnitBean.getResultCd())) {
                            produceCount = countUnitBean.getCount();
                            headViewHolder.tvProduceCount.setText("共" + countUnitBean.getCount() + "家");
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }


    /**
     * Inner class, so its click handlers can read and change the activity's state and start
     * activities directly. The constructor binds the annotated fields to views inside the header
     * layout.
     */
    class HeadViewHolder {
        @BindView(R2.id.rv_admin)
        RecyclerView rvAdmin;
        @BindView(R2.id.rl_no_concern)
        RelativeLayout rlNoConcern;
        @BindView(R2.id.ll_admin)
        LinearLayout llAdmin;
        @BindView(R2.id.rl_produce)
        RelativeLayout rlProduce;
        @BindView(R2.id.rl_cater)
        RelativeLayout rlCater;
        @BindView(R2.id.tv_produce_count)
        TextView tvProduceCount;
        @BindView(R2.id.tv_cater_count)
        TextView tvCaterCount;
        @BindView(R2.id.tv_system)
        TextView tvSystem;
        @BindView(R2.id.tv_user)
        TextView tvUser;

        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R2.id.rl_produce)
        public void onRlProduceClicked() {
            // A zero count makes this click do nothing; the count is also zero before its request
            // succeeds.
            if (produceCount != 0) {
                Intent intent = new Intent(RegulationActivity.this, DepartmentListActivity.class);
                // The production row sends type 0 and the catering row sends type 1 to the same
                // list screen.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        }

        @OnClick(R2.id.rl_cater)
        public void onRlCaterClicked() {
            if (caterCount != 0) {
                Intent intent = new Intent(RegulationActivity.this, DepartmentListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        }

        @OnClick(R2.id.tv_system)
        public void onTvSystemClicked() {
            // Switching tabs restarts paging at page 1 and replaces the list.
            // createAttentionUnitEntity reads attentionType and curPageNo at call time, so both
            // must be set before the call.
            attentionType = "1";
            tvSystem.setSelected(true);
            tvUser.setSelected(false);
            curPageNo = "1";
            loadAttentionUnits(false, createAttentionUnitEntity());
        }

        @OnClick(R2.id.tv_user)
        public void onTvUserClicked() {
            // Same steps as onTvSystemClicked, for type "0".
            attentionType = "0";
            tvSystem.setSelected(false);
            tvUser.setSelected(true);
            curPageNo = "1";
            loadAttentionUnits(false, createAttentionUnitEntity());
        }
    }

    /**
     * 创建监管人id
     */
    private ListAdminEntity createAdminEntity(List<String> idList) {
        ListAdminEntity entity = new ListAdminEntity();
        entity.setIdList(idList);
        return entity;
    }

    /**
     * 创建关注单位列表查询类
     */
    private ListAttentionUnitEntity createAttentionUnitEntity() {
        ListAttentionUnitEntity entity = new ListAttentionUnitEntity();
        // The type copied from attentionType decides which list the server returns. It is read
        // back in the callback to choose how the header tabs react.
        switch (attentionType) {
            case "0":
                entity.setType("0");
                break;
            case "1":
                entity.setType("1");
                break;
        }
        // The page size is fixed at 20 and the area code is fixed; only the page number varies.
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        entity.setAreaCode("310118");
        return entity;
    }

    /**
     * Start of the load chain. On "00" it stores the ids and requests the supervisor list. A "91"
     * result calls ReLoginUtil.reLogin. A failed request only shows a network toast, and other
     * results do nothing, so in both of those cases no followed units load.
     */
    private void loadAdminIds() {
        Subscription subscription = service.listAdminId("310118")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminIdBean>() {
                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                    }

                    @Override
                    public void onNext(ListAdminIdBean listAdminIdBean) {
                        if ("00".equals(listAdminIdBean.getResultCd())) {
                            idList = listAdminIdBean.getIdList();
                            loadAdmins(createAdminEntity(idList));
                            // A count row is shown, and its count requested, only when the role
                            // list contains that row's code. A null role list hides both rows.
                            if (listAdminIdBean.getMsaRoleTypeList() != null && listAdminIdBean.getMsaRoleTypeList().contains("7")) {
                                headViewHolder.rlProduce.setVisibility(View.VISIBLE);
                                loadProduceCount();
                            } else {
                                headViewHolder.rlProduce.setVisibility(View.GONE);
                            }
                            if (listAdminIdBean.getMsaRoleTypeList() != null && listAdminIdBean.getMsaRoleTypeList().contains("8")) {
                                headViewHolder.rlCater.setVisibility(View.VISIBLE);
                                loadCaterCount();
                            } else {
                                headViewHolder.rlCater.setVisibility(View.GONE);
                            }
                        } else if ("91".equals(listAdminIdBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * Shows the supervisor row only for a non-empty list. Every outcome except "91" and a failed
     * request then loads page one of followed units, so that list waits on this request.
     */
    private void loadAdmins(ListAdminEntity entity) {
        Subscription subscription = service.listAdmin(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(ListAdminBean listAdminBean) {
                        if ("00".equals(listAdminBean.getResultCd())) {
                            if (listAdminBean.getAdminList() != null && !listAdminBean.getAdminList().isEmpty()) {
                                headViewHolder.llAdmin.setVisibility(View.VISIBLE);
                                adminAdapter.setData(listAdminBean.getAdminList());
                            } else {
                                headViewHolder.llAdmin.setVisibility(View.GONE);
                            }

                            loadAttentionUnits(false, createAttentionUnitEntity());
                        } else if ("91".equals(listAdminBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            headViewHolder.llAdmin.setVisibility(View.GONE);
                            loadAttentionUnits(false, createAttentionUnitEntity());
                        }


                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * 加载关注单位列表
     *
     * @param isAppend 是否追加
     * @param entity   关注单位类
     */
    private void loadAttentionUnits(boolean isAppend, final ListAttentionUnitEntity entity) {
        // Sets loading and shows the adapter's footer before the request goes out; the footer
        // follows the loading flag in every callback.
        loading = true;
        attentionUnitAdapter.setShowFoot(loading);
        Subscription subscription = service.listAttentionUnit(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAttentionUnitBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loading = false;
                        attentionUnitAdapter.setShowFoot(loading);
                        // A failed request shows the empty-list view, even for an appended page.
                        // For an appended page it also moves the page number back, so the next
                        // scroll asks for the same page again.
                        headViewHolder.rlNoConcern.setVisibility(View.VISIBLE);
                        if (isAppend) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                    }

                    @Override
                    public void onNext(ListAttentionUnitBean listAttentionUnitBean) {
                        loading = false;
                        attentionUnitAdapter.setShowFoot(loading);
                        // Results other than "00" and "91" only clear the loading state and, for an
                        // appended page, move the page number back. A null unit list also leaves
                        // the list unchanged.
                        if ("00".equals(listAttentionUnitBean.getResultCd())) {
                            if (listAttentionUnitBean.getUnitList() != null) {
                                // An empty appended page leaves the existing items in place and
                                // only shows the no-more-data snackbar.
                                if (isAppend) {
                                    if (!listAttentionUnitBean.getUnitList().isEmpty()) {
                                        attentionUnitAdapter.appendItems(listAttentionUnitBean.getUnitList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!listAttentionUnitBean.getUnitList().isEmpty()) {
                                        // A non-empty system list makes the system tab visible and
                                        // selected. A non-empty user list leaves the tab states as
                                        // they are.
                                        if (entity.getType().equals("1")) {
                                            headViewHolder.tvSystem.setVisibility(View.VISIBLE);
                                            headViewHolder.tvSystem.setSelected(true);
                                            headViewHolder.tvUser.setSelected(false);
                                        }
                                        headViewHolder.rlNoConcern.setVisibility(View.GONE);
                                        attentionUnitAdapter.setData(listAttentionUnitBean.getUnitList(), entity.getType());
                                    } else {
                                        // Empty first page: the list is cleared. Example: the
                                        // system list returns no units, so the system tab is
                                        // hidden, the user tab is selected, attentionType becomes
                                        // "0", and the user list is requested once in its place.
                                        // If that list is empty too, the "0" branch shows the
                                        // empty-list view and nothing more is requested.
                                        attentionUnitAdapter.setData(new ArrayList<>(), entity.getType());
                                        if (entity.getType().equals("1")) {
                                            headViewHolder.tvSystem.setVisibility(View.GONE);
                                            headViewHolder.tvUser.setVisibility(View.VISIBLE);
                                            headViewHolder.tvUser.setSelected(true);
                                            attentionType = "0";
                                            loadAttentionUnits(false, createAttentionUnitEntity());
                                        } else {
                                            headViewHolder.rlNoConcern.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        } else if ("91".equals(listAttentionUnitBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else if (isAppend) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    //加载下一页
    private void loadNextPage() {
        // Example: "1" becomes "2". The number moves forward before the request and is moved back
        // on a failed request, but not on an empty page.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        loadAttentionUnits(true, createAttentionUnitEntity());
    }

    /**
     * 显示无下一页
     */
    private void showNoMoreData() {
        // Shown on the unit list view with the shared snackbar colour.
        SnackBarUtil.show(rvConcern, "没有更多数据了", ColorRes.snack_bar_color);
    }

    @Subscribe
    public void notifyWrapAdapter(AttentionUnitChangeEvent event) {
        wrapAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_regulation);
        ButterKnife.bind(this);

        tbRegulation.setTitle("监管");
        setSupportActionBar(tbRegulation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The service must exist before loadAdminIds runs below.
        service = HttpMethod.getInstance(LCApplication.getContext()).create(RegulationApi.class);
        attentionUnitAdapter = new AttentionUnitAdapter(this);//关注单位适配器
        attentionLayoutManager = new LinearLayoutManager(this);
        //把关注单位适配器放在头部包装适配器里面
        wrapAdapter = new HeaderWrapperAdapter(attentionUnitAdapter);
        //加载关注单位适配器
        rvConcern.setAdapter(wrapAdapter);
        rvConcern.setLayoutManager(attentionLayoutManager);
        //头部布局
        headerView = LayoutInflater.from(this).inflate(LayoutIds.header_regulation,null);
        //头部布局辅助类
        headViewHolder = new RegulationActivity.HeadViewHolder(headerView);
        //给适配器增加头部
        wrapAdapter.addHeaderView(headerView);

        // The supervisor list inside the header scrolls horizontally.
        adminAdapter = new AdminAdapter(this);//监管类别适配器
        adminLayoutManager = new LinearLayoutManager(this);
        adminLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headViewHolder.rvAdmin.setAdapter(adminAdapter);
        headViewHolder.rvAdmin.setLayoutManager(adminLayoutManager);

        // The system tab starts selected, matching the initial attentionType of "1".
        headViewHolder.tvSystem.setSelected(true);

        // Starts the request chain. The adapters and header holder it writes into are set up above
        // this call. Results arrive on the main thread, so they cannot be handled before onCreate
        // returns and the listeners below are attached.
        loadAdminIds();

        headViewHolder.rvAdmin.addOnItemTouchListener(new ItemClickListener(headViewHolder.rvAdmin) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Tapping a supervisor opens the search screen limited to that one id, with its
                // name as the title.
                if (vh instanceof AdminAdapter.AdminViewHolder) {
                    AdminAdapter.AdminViewHolder adminViewHolder = (AdminAdapter.AdminViewHolder) vh;
                    Intent intent = new Intent(RegulationActivity.this, SearchRegulationActivity.class);
                    ArrayList<String> ids = new ArrayList<>();
                    ids.add(adminViewHolder.adminId);
                    intent.putStringArrayListExtra("idList", ids);
                    intent.putExtra("title", adminViewHolder.adminName);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        rvConcern.addOnItemTouchListener(new ItemClickListener(rvConcern) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // When closeOpenLayouts returns true, the tap is spent on it and no screen opens.
                if (!attentionUnitAdapter.closeOpenLayouts()) {
                    // Both the user and system unit holders open the same detail screen with their
                    // unit id.
                    if (vh instanceof AttentionUnitAdapter.AttentionUnitViewHolder) {
                        AttentionUnitAdapter.AttentionUnitViewHolder attentionUnitViewHolder = (AttentionUnitAdapter.AttentionUnitViewHolder) vh;
                        Intent intent = new Intent(RegulationActivity.this, DepartmentDetailActivity.class);
                        intent.putExtra("id", attentionUnitViewHolder.unitId);
                        startActivity(intent);
                    } else if (vh instanceof AttentionUnitAdapter.SystemAttentionUnitViewHolder) {
                        AttentionUnitAdapter.SystemAttentionUnitViewHolder attentionUnitViewHolder = (AttentionUnitAdapter.SystemAttentionUnitViewHolder) vh;
                        Intent intent = new Intent(RegulationActivity.this, DepartmentDetailActivity.class);
                        intent.putExtra("id", attentionUnitViewHolder.unitId);
                        startActivity(intent);
                    }
                }

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        rvConcern.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can trigger paging. Example: 8 child views starting at
                // position 13 give 21; with 21 items the sum meets the item count, so the next
                // page loads.
                if (dy > 0) {
                    //是否滚动出屏幕显示项的最后一项
                    if (!loading && (attentionLayoutManager.getChildCount()
                            + attentionLayoutManager.findFirstVisibleItemPosition()) >= attentionLayoutManager.getItemCount()) {
                        //加载下一页
                        loading = true;
                        // loading is set here, not only inside loadAttentionUnits, so scroll
                        // events that arrive before the posted load runs cannot start a second
                        // load.
                        attentionUnitAdapter.setShowFoot(loading);
                        // The load runs after the current scroll callback returns. With no network
                        // it shows a toast and clears loading and the footer.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                //判断当前是否有网络
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    loading = false;
                                    attentionUnitAdapter.setShowFoot(loading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });
        // Paired with the unregister call at the start of onDestroy.
        SharedHolder.getInstance().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //加载菜单文件
        getMenuInflater().inflate(ResMenu.menu_regulation,menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        SharedHolder.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The search entry does nothing until the id request has returned a non-empty list.
        if (id == IdRes.menu_search && idList != null && !idList.isEmpty()) {
            //启动检索页面
            Intent intent = new Intent(this, SearchRegulationActivity.class);
            intent.putStringArrayListExtra("idList", (ArrayList<String>) idList);
            intent.putExtra("title", "全部检索");
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads page one of the currently selected list type,
        // replacing what was shown.
        curPageNo = "1";
        loadAttentionUnits(false, createAttentionUnitEntity());
    }
}
