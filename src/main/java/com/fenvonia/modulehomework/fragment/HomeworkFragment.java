/*
 * Shows a paged list of homework in a pull-to-refresh RecyclerView, with two tabs that set the
 * request status to "0" or "1". Every load goes through loadHomeworks: buildRequestEntity turns
 * the shared fields pageNo and status into a ListHomeworkEntity, HomeworkApi is queried on an io
 * thread, and the reply is handled on the main thread by showHomeworks. Swipe refresh, tab clicks
 * and the ExamSubmittedEvent handler reset pageNo to "1" and replace the rows, while scrolling to
 * the end bumps pageNo and appends rows. The loading flag stops a second page request from
 * starting while one is in flight, and the last good reply is cached in homeworkBean.
 */
package com.fenvonia.modulehomework.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulehomework.activity.HomeworkDetailActivity;
import com.fenvonia.modulehomework.adapter.Homework2Adapter;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;
import com.fenvonia.modulehomework.entity.ListHomeworkEntity;

import java.util.ArrayList;

import homework.api.HomeworkApi;

import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

import event.ExamSubmittedEvent;

import listener.ItemClickListener;

import rx.android.schedulers.AndroidSchedulers;

import res.ColorIds;
import res.LayoutIds;
import res.ViewIds;

import rx.Subscription;
import rx.Subscriber;

import app.shared.SharedHolder;

public class HomeworkFragment extends Fragment {

    @BindView(ViewIds.rl_tab)
    RelativeLayout rlTab;
    @BindView(ViewIds.rv_fragment_homework)
    RecyclerView rvFragmentHomework;
    @BindView(ViewIds.ll_fragment_homework_no_data)
    LinearLayout llFragmentHomeworkNoData;
    @BindView(ViewIds.srl_fragment_homework)
    SwipeRefreshLayout srlFragmentHomework;
    @BindView(ViewIds.tv_homework_new)
    TextView tvHomeworkNew;
    @BindView(ViewIds.tv_homework_old)
    TextView tvHomeworkOld;
    private HomeworkApi apiService;
    private Homework2Adapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * True from the start of a request until its reply or error arrives; the scroll listener skips
     * paging while it is set, and the callbacks pass it to the refresh spinner and the list
     * footer.
     */
    private boolean loading;
    /**
     * Page number kept as a decimal string, starting at "1"; each page step parses and rewrites it
     * with Integer.valueOf, so it must stay numeric.
     */
    private String pageNo = "1";
    /**
     * Selected tab: "0" for the new tab and "1" for the old tab; buildRequestEntity copies it into
     * the request.
     */
    private String status = "0";
    /**
     * Last reply whose result code was "00"; if onCreateView runs again on the same instance, this
     * reply is shown at once instead of fetching.
     */
    private ListHomeworkBean homeworkBean;
    /**
     * Request in flight; it is unsubscribed before the next one starts, so an older reply cannot
     * land after a newer one.
     */
    private Subscription listSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.f_homework, container, false);
        ButterKnife.bind(this, view);

        // Built once per view from the shared HttpMethod instance; every list request goes through
        // it.
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);

        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentHomework.setLayoutManager(layoutManager);
        // On the first view for this instance the spinner is shown 24dp from the top and page
        // pageNo is fetched; otherwise the cached reply is drawn into a fresh adapter with no
        // request.
        if (null == homeworkBean) {
            srlFragmentHomework.setColorSchemeResources(ColorIds.home_work);
            srlFragmentHomework.setProgressViewOffset(false, 0,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
            srlFragmentHomework.setRefreshing(true);

            loadHomeworks(false, buildRequestEntity());
        } else {
            adapter = new Homework2Adapter(getActivity());
            rvFragmentHomework.setAdapter(adapter);
            showHomeworks(false, homeworkBean);
        }

        srlFragmentHomework.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posted through a Handler on the main looper, so the reset and the load run after
                // the current refresh callback returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentHomework.setRefreshing(true);
                        // A pull always reloads from the first page and replaces the rows.
                        pageNo = "1";
                        loadHomeworks(false, buildRequestEntity());
                    }
                });
            }
        });
        //分页
        rvFragmentHomework.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll with no request running can trigger paging.
                if (dy > 0 && !loading) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // Fires when the last item is on screen, e.g. 8 visible rows starting at
                    // position 12 of 20 items gives 8 + 12 = 20 >= 20.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before posting, so further scroll events do not queue duplicate page
                        // loads.
                        loading = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    // Cleared again so a later scroll can retry once the network
                                    // is back.
                                    loading = false;

                                }
                            }
                        });

                    }
                }
            }
        });
        //item的点击事件
        rvFragmentHomework.addOnItemTouchListener(new ItemClickListener(rvFragmentHomework) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only homework rows carry the ids passed on; taps on any other view holder type
                // are ignored.
                if (vh instanceof Homework2Adapter.HomeworkViewHolder) {
                    Homework2Adapter.HomeworkViewHolder holder = (Homework2Adapter.HomeworkViewHolder) vh;
                    // Hands the tapped row's ids, status, finish time and name to
                    // HomeworkDetailActivity under these string keys.
                    Intent intent = new Intent(getActivity(),HomeworkDetailActivity.class);
                    intent.putExtra("classId",holder.classId);
                    intent.putExtra("homeworkClassId",holder.homeworkClassId);
                    intent.putExtra("homeworkId",holder.homeworkId);
                    intent.putExtra("homeworkResultId",holder.homeworkResultId);
                    intent.putExtra("status",holder.statusCode);
                    intent.putExtra("finishTime",holder.finishTime);
                    intent.putExtra("homeworkName",holder.homeworkName);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        // Registered with SharedHolder for as long as the view exists; onDestroyView undoes it, so
        // the two calls must stay paired.
        SharedHolder.getInstance().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SharedHolder.getInstance().unregister(this);
    }

    //加载下一页数据
    private void loadNextPage() {
        // Advances the page before the request, e.g. "2" becomes "3"; loadHomeworks steps it back
        // if that page fails.
        String nextPageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        pageNo = nextPageNo;
        loadHomeworks(true, buildRequestEntity());
    }

    private void showNoMoreDataToast() {
        SnackBarUtil.show(srlFragmentHomework, "没有更多数据了", ColorIds.home_work);
    }

    /**
     * Builds the request for the current pageNo and status with 20 rows per page. Only the
     * statuses "0" and "1" are copied; any other value leaves the request status unset.
     */
    private ListHomeworkEntity buildRequestEntity() {
        ListHomeworkEntity bean = new ListHomeworkEntity();
        bean.setCurPageNo(pageNo);
        bean.setPageSize("20");
        switch (status) {
            case "0":
                bean.setStatus("0");
                break;
            case "1":
                bean.setStatus("1");
                break;
            default:
                break;
        }
        return bean;
    }

    //获取数据刷新界面
    private void loadHomeworks(final boolean nextPage, ListHomeworkEntity entity) {
        //首次加载或刷新时重建Adapter，加载下一页时复用
        if (null == adapter || !nextPage) {
            adapter = new Homework2Adapter(getActivity());
            rvFragmentHomework.setAdapter(adapter);
        }
        // Set before the request so paging stays blocked; the footer stays visible until the reply
        // or the error clears it.
        loading = true;
        adapter.setFooterVisible(true);

        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        // The network call runs on the io scheduler and its callbacks run on the main thread,
        // which they need because they touch views.
        Subscription subscription = apiService.listHomework(entity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<ListHomeworkBean>() {
                    @Override
                    public void onNext(ListHomeworkBean bean) {
                        // The spinner and footer are both switched off by passing the now false
                        // loading flag.
                        loading = false;
                        srlFragmentHomework.setRefreshing(loading);
                        adapter.setFooterVisible(loading);
                        // Only result code "00" updates the cache and the list. Any other code
                        // stops the spinner and footer, steps a next-page number back, and leaves
                        // the rows as they were.
                        if ("00".equals(bean.getResultCd())) {
                            homeworkBean = bean;
                            showHomeworks(nextPage, homeworkBean);
                        } else if (nextPage) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed next page rolls pageNo back, e.g. "3" to "2", so the next
                        // scroll asks for the same page again.
                        loading = false;
                        if (nextPage) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        srlFragmentHomework.setRefreshing(loading);
                        // Any failure shows the no-data view; rows already in the adapter are
                        // kept.
                        llFragmentHomeworkNoData.setVisibility(View.VISIBLE);
                        adapter.setFooterVisible(loading);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

        // Kept so the next load can cancel it, and also added to the host's compositeSubscription;
        // the host activity must be a BaseActivity or the cast throws ClassCastException.
        listSubscription = subscription;
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    //展示数据列表
    private void showHomeworks(boolean nextPage, ListHomeworkBean homeworkBean) {
        // Hidden first, then shown again only for a null list or an empty first page.
        llFragmentHomeworkNoData.setVisibility(View.GONE);
        // A null list clears all rows, whether or not this was a next page.
        if (null == homeworkBean.getHomeworkVoList()) {
            adapter.setItems(new ArrayList<>());
            llFragmentHomeworkNoData.setVisibility(View.VISIBLE);
        } else if (nextPage) {
            adapter.addItems(homeworkBean.getHomeworkVoList());
            // An empty next page means the end was reached: the rows stay and a snackbar says
            // there is no more data.
            if (homeworkBean.getHomeworkVoList().isEmpty()) {
                showNoMoreDataToast();
            }
        } else {
            adapter.setItems(homeworkBean.getHomeworkVoList());
            if (homeworkBean.getHomeworkVoList().isEmpty()) {
                llFragmentHomeworkNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe
    public void refreshHomeworkFragment(ExamSubmittedEvent event) {
        // Reloads the first page of the current tab and replaces the list.
        pageNo = "1";
        loadHomeworks(false, buildRequestEntity());
    }

    @OnClick(ViewIds.tv_homework_new)
    public void onTvHomeworkNewClicked() {
        // Highlights this tab, dims the other, then reloads page 1 with status "0".
        tvHomeworkNew.setTextColor(getResources().getColor(ColorIds.home_work));
        tvHomeworkOld.setTextColor(getResources().getColor(ColorIds.hide_ui));
        status = "0";
        pageNo = "1";
        loadHomeworks(false, buildRequestEntity());
    }

    @OnClick(ViewIds.tv_homework_old)
    public void onTvHomeworkOldClicked() {
        // Mirror of the new tab handler: highlights this tab and reloads page 1 with status "1".
        tvHomeworkNew.setTextColor(getResources().getColor(ColorIds.hide_ui));
        tvHomeworkOld.setTextColor(getResources().getColor(ColorIds.home_work));
        status = "1";
        pageNo = "1";
        loadHomeworks(false, buildRequestEntity());
    }
}
