/*
 * Shows a list of safety warnings for the current user and opens a detail screen when one is
 * tapped. onCreateView binds the views, reads the personnel type from the arguments and the admin
 * id from the host activity's intent, and picks the id that loadWarnings sends to
 * getMsaAdminModel. The response fills the adapter or shows the no-data layout. The request's
 * subscription is kept so onDestroyView can cancel it before the bound views are cleared.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.yh.learningclan.foodmanagement.activity.WarningContentActivity;
import com.yh.learningclan.foodmanagement.adapter.SafetyWarningAdapter;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminModelBean;

import app.api.FoodManagementApi;

import rx.schedulers.Schedulers;

import listener.ItemClickListener;

import rx.android.schedulers.AndroidSchedulers;

import res.IdRes;
import res.LayoutRes;

import rx.Subscription;
import rx.Subscriber;

public class EarlyWarningFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView uses it to null the bound view
     * fields.
     */
    Unbinder unbinder;

    private SafetyWarningAdapter adapter;
    private LinearLayoutManager layoutManager;

    private FoodManagementApi apiService;

    @BindView(IdRes.rv_safety_warning)
    RecyclerView rvSafetyWarning;
    @BindView(IdRes.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;

    private String adminId;
    private String personnelType;
    /**
     * The running warnings request, kept so onDestroyView can cancel it; null until loadWarnings
     * has run.
     */
    private Subscription warningSubscription;

    @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        final View view = inflater.inflate(LayoutRes.fragment_early_warning, parent, false);
        unbinder = ButterKnife.bind(this, view);
        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // Read from the host activity's intent, not from this fragment's arguments; it is only
        // used when the personnel type matches neither fixed case.
        adminId = getActivity().getIntent().getStringExtra("adminId");
        // The fragment must be given an arguments bundle, because the lookup is made on it
        // directly.
        personnelType = getArguments().getString("personnelType");  //人员类型判断
        adapter = new SafetyWarningAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());

        rvSafetyWarning.setAdapter(adapter);
        rvSafetyWarning.setLayoutManager(layoutManager);
        // equals is called on the literal, so a null personnelType falls through to the else
        // branch. For example, "production" queries with the fixed id "500", "foodCirculation"
        // with "498", and any other value with the activity's adminId.
        if ("production".equals(personnelType)) {	//判断人员类型
            loadWarnings("500");
        } else if ("foodCirculation".equals(personnelType)) {
            loadWarnings("498");
        } else {
            loadWarnings(adminId);
        }

        // Only taps on SafetyWarningViewHolder rows open the detail screen; other holder types are
        // ignored.
        rvSafetyWarning.addOnItemTouchListener(new ItemClickListener(rvSafetyWarning) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof SafetyWarningAdapter.SafetyWarningViewHolder) {
                    SafetyWarningAdapter.SafetyWarningViewHolder safetyWarningViewHolder = (SafetyWarningAdapter.SafetyWarningViewHolder)vh;
                    Intent intent = new Intent(getActivity(), WarningContentActivity.class);
                    // The holder's title and content fields are passed as the "title" and
                    // "warningContent" extras that WarningContentActivity receives.
                    intent.putExtra("title",safetyWarningViewHolder.title);//跳转时传递标签和文本内容
                    intent.putExtra("warningContent",safetyWarningViewHolder.content);
                    startActivity(intent);
                }
            }
            // Long presses do nothing.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        return view;
    }

    /**
     * The subscription is added to the host activity's list and is also unsubscribed when this
     * fragment's view is destroyed.
     */
    private void loadWarnings(final String adminId) {
        // The request runs on the io scheduler and results come back on the main thread, so the
        // callbacks can change views directly.
        final Subscription subscribe = apiService.getMsaAdminModel(adminId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetMsaAdminModelBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(final Throwable e) {
                        // Any failure, network or parsing, shows the no-data layout.
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onNext(final GetMsaAdminModelBean bean) {
                        // Responses whose result code is not "00" are dropped without touching the
                        // list or the no-data layout.
                        if ("00".equals(bean.getResultCd())) {
                            // A null or empty list counts as no data.
                            if (bean.getMsaAdminModelBaseList() != null && !bean.getMsaAdminModelBaseList().isEmpty()) {
                                adapter.setItems(bean.getMsaAdminModelBaseList());
                            } else {
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribe);
        // Only the subscription from the latest call is kept; onCreateView makes exactly one call.
        warningSubscription = subscribe;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (warningSubscription != null) {
            // Cancelling first stops later callbacks, which would otherwise reach view fields that
            // unbind sets to null.
            warningSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
