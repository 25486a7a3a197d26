/*
 * Shows a two-column grid of admins fetched from FoodManagementApi and opens a detail screen when
 * one is tapped. Two inputs steer both the fetch and the tap: the host activity's "personnel"
 * intent extra and the fragment's "personnelType" argument, with "lawEnforcementOfficials" checked
 * first. Requests run on the io scheduler and deliver on the main thread. Results fill
 * AdmiraltyAdapter or reveal the no-data view, and each subscription is registered with the host
 * BaseActivity's compositeSubscription. onDestroyView unbinds the views while responses can still
 * arrive, which is why the no-data view is null-checked before use.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.FoodManagementApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.yh.learningclan.foodmanagement.activity.EnterpriseUnitActivity;
import com.yh.learningclan.foodmanagement.activity.LawEnforcementSupervisionActivity;
import com.yh.learningclan.foodmanagement.activity.RegulatoryEmployedActivity;
import com.yh.learningclan.foodmanagement.adapter.AdmiraltyAdapter;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListAdminEntity;
import com.yh.learningclan.foodmanagement.entity.ListAdminV2Entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.ItemClickListener;

import res.IdRes;
import res.LayoutRes;

import rx.Subscription;
import rx.Subscriber;

public class AdmiraltyFragment extends Fragment {

    Unbinder unbinder;
    @BindView(IdRes.rv_admiralty)
    RecyclerView rvAdmiralty;
    @BindView(IdRes.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;
    private FoodManagementApi apiService;
    private AdmiraltyAdapter adapter;
    private GridLayoutManager layoutManager;
    private String personnel;
    private String personnelType;
    /**
     * Fixed set of fourteen admin ids, sent only in the law-enforcement query.
     */
    private String[] adminIds = {"475", "476", "477", "478", "479", "480", "481", "482", "483", "484", "485", "496", "499", "514"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutRes.fragment_admiralty, container, false);

        // Binding first makes rvAdmiralty and the no-data view non-null before they are configured
        // below; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        // Read from the host activity's intent rather than the fragment arguments, so every
        // fragment in that activity sees the same value.
        personnel = getActivity().getIntent().getStringExtra("personnel");

        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // bundle; a missing personnelType is null, which falls to the else branches.
        personnelType = getArguments().getString("personnelType");

        adapter = new AdmiraltyAdapter(getActivity());

        // Two spans per row gives the two-column grid.
        layoutManager = new GridLayoutManager(getActivity(), 2);

        rvAdmiralty.setAdapter(adapter);

        rvAdmiralty.setLayoutManager(layoutManager);

        // The law-enforcement case wins even if personnelType is also set; it is the only case
        // that calls listAdmin with the fixed id list.
        if ("lawEnforcementOfficials".equals(personnel)) {

            loadAdmins(buildLawEnforcementQuery());

        } else if ("production".equals(personnelType) || "foodCirculation".equals(personnelType)) {

            // Production and food-circulation types send the same V2 query as the default case;
            // they differ from it only in which screen a tap opens.
            loadAdminsV2(buildAdminV2Query());

        } else {

            loadAdminsV2(buildAdminV2Query());

        }

        // Tap handling repeats the branch order used for loading, so each case opens the screen
        // that belongs to the list it requested.
        rvAdmiralty.addOnItemTouchListener(new ItemClickListener(rvAdmiralty) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

                // Taps on any other holder type are ignored.
                if (vh instanceof AdmiraltyAdapter.AdmiraltyViewHolder) {

                    AdmiraltyAdapter.AdmiraltyViewHolder holder = (AdmiraltyAdapter.AdmiraltyViewHolder) vh;

                    if ("lawEnforcementOfficials".equals(personnel)) {

                        Intent intent = new Intent(getActivity(), LawEnforcementSupervisionActivity.class);

                        intent.putExtra("adminId", holder.adminId);

                        intent.putExtra("name", holder.adminName);

                        startActivity(intent);

                    } else if ("production".equals(personnelType) || "foodCirculation".equals(personnelType)) {

                        Intent intent = new Intent(getActivity(), EnterpriseUnitActivity.class);

                        intent.putExtra("adminId", holder.adminId);

                        intent.putExtra("name", holder.adminName);

                        // Only this target also receives personnelType, the value that separated
                        // the two cases here.
                        intent.putExtra("personnelType", personnelType);

                        startActivity(intent);

                    } else {

                        Intent intent = new Intent(getActivity(), RegulatoryEmployedActivity.class);

                        intent.putExtra("adminId", holder.adminId);

                        intent.putExtra("name", holder.adminName);

                        startActivity(intent);

                    }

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
     * Builds the law-enforcement query: empty search text, the fixed area code and type, and the
     * adminIds list.
     */
    private ListAdminEntity buildLawEnforcementQuery() {

        ListAdminEntity entity = new ListAdminEntity();

        entity.setSearchText("");

        entity.setAreaCode("310118");

        entity.setType("1");

        // Arrays.asList returns a fixed-size list backed by adminIds, so the list cannot grow or
        // shrink.
        entity.setIdList(Arrays.asList(adminIds));

        return entity;

    }

    /**
     * Builds the query for both non-law-enforcement cases: the same area code and type, plus unit
     * types 4, 5 and 7 in place of an id list.
     */
    private ListAdminV2Entity buildAdminV2Query() {

        ListAdminV2Entity entity = new ListAdminV2Entity();

        entity.setAreaCode("310118");

        entity.setType("1");

        List<String> idList = new ArrayList<String>();

        idList.add("4");

        idList.add("5");

        idList.add("7");

        entity.setUnitTypeList(idList);

        return entity;

    }

    private void loadAdmins(ListAdminEntity query) {

        // The call runs on the io scheduler and its callbacks on the main thread, so onNext may
        // touch views. The subscription is then added to the host's compositeSubscription, which
        // requires the host to be a BaseActivity.
        Subscription subscription = apiService.listAdmin(query)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminV2Bean>() {

                    @Override
                    public void onCompleted() {
                    }

                    // A failure leaves the grid and the no-data view as they were.
                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(ListAdminV2Bean bean) {

                        // "00" is handled as success, "91" triggers ReLoginUtil.reLogin(), and any
                        // other code leaves the screen unchanged.
                        if ("00".equals(bean.getResultCd())) {

                            // A null or empty list shows the no-data view instead of calling
                            // setItems, so the adapter keeps whatever items it already had.
                            if (bean.getAdminList() != null && !bean.getAdminList().isEmpty()) {
                                adapter.setItems(bean.getAdminList());
                            } else {
                                // The null check covers a response that arrives after
                                // onDestroyView has unbound the views.
                                if (llDepartmentMembersNoData != null) {
                                    llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                }
                            }

                        } else if ("91".equals(bean.getResultCd())) {

                            ReLoginUtil.reLogin();

                        }

                    }

                });

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);

    }


    private void loadAdminsV2(ListAdminV2Entity query) {

        // Same flow as loadAdmins but against listAdminV2; both endpoints deliver a
        // ListAdminV2Bean, so the handling below is identical.
        Subscription subscription = apiService.listAdminV2(query)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminV2Bean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(ListAdminV2Bean bean) {

                        if ("00".equals(bean.getResultCd())) {

                            if (bean.getAdminList() != null && !bean.getAdminList().isEmpty()) {
                                adapter.setItems(bean.getAdminList());
                            } else if (llDepartmentMembersNoData != null) {
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }

                        } else if ("91".equals(bean.getResultCd())) {

                            ReLoginUtil.reLogin();

                        }

                    }

                });

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Nulls the bound view fields; the subscriptions stay with the activity, so their
        // callbacks can still run afterwards.
        unbinder.unbind();

    }
}
