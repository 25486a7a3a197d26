/*
 * Shows one unit's members for the current year as a list, with an All tab, four category tabs,
 * and a toggle between everyone in the tab and only those whose finished count is under 60.
 * loadMembers fetches the list off the main thread. It splits the members by personType into the
 * category lists and resets the view to the All tab. The show methods then point the adapter at
 * one of those lists. The current tab is held only in the tab views' selected flags, which the
 * toggle handlers read back to decide which list to filter. A refresh or change event triggers a
 * fresh load.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.greenrobot.eventbus.Subscribe;
import app.api.FoodManagementApi;
import app.shared.SharedHolder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.yh.learningclan.foodmanagement.activity.UnitPersonnelActivity;
import com.yh.learningclan.foodmanagement.adapter.PersonAdapter;
import com.yh.learningclan.foodmanagement.bean.ListMemberBean;
import com.yh.learningclan.foodmanagement.entity.ListMemberEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import res.IdRes;
import res.LayoutRes;

import rx.schedulers.Schedulers;

import rx.Subscriber;
import rx.Subscription;

import listener.ItemClickListener;

import event.PersonnelRefreshEvent;
import event.PersonnelChangeEvent;

public class PersonnelManagementFragment extends Fragment {

    /**
     * The selected flags of tvAll and tvA to tvD record the current tab; every show method clears
     * all five and then selects its own, so after any show call exactly one is selected.
     */
    @BindView(IdRes.tv_all)
    TextView tvAll;
    @BindView(IdRes.tv_a)
    TextView tvA;//食品安全管理员
    @BindView(IdRes.tv_b)
    TextView tvB;//负责人/业主/店长
    @BindView(IdRes.tv_c)
    TextView tvC;//关键环节操作人员
    @BindView(IdRes.tv_d)
    TextView tvD;//网络运输
    /**
     * Shows the count label for the current tab, and forms a two-way toggle with tvUnfinished;
     * each handler selects one of the pair and deselects the other.
     */
    @BindView(IdRes.tv_all_people)
    TextView tvAllPeople;
    @BindView(IdRes.tv_unfinished)
    TextView tvUnfinished;
    @BindView(IdRes.rv_person)
    RecyclerView rvPerson;
    @BindView(IdRes.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;
    /**
     * Set in onCreateView and released in onDestroyView; after unbind the bound view fields are
     * null.
     */
    Unbinder unbinder;
    private FoodManagementApi api;
    //数据
    private List<ListMemberBean.MemberListBean> allMembers;//全部
    /**
     * The four category lists are filled from the response in loadMembers; they are cleared and
     * refilled in place rather than replaced.
     */
    private List<ListMemberBean.MemberListBean> safetyAdmins;//食品安全管理员
    private List<ListMemberBean.MemberListBean> managers;//负责人/业主/店长
    private List<ListMemberBean.MemberListBean> keyOperators;//关键环节操作人员及其他相关从业人员
    private List<ListMemberBean.MemberListBean> networkTransport;//网络运输
    /**
     * Rebuilt from the current tab's list on each Unfinished click.
     */
    private List<ListMemberBean.MemberListBean> unfinishedMembers;//某类别未完成数据，长度不固定

    private String unitId;
    private PersonAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Read once from the device clock in onCreateView and sent as the stats year of every query.
     */
    private int year;

    /**
     * Deselects all five tabs, so a show method can then select just its own.
     */
    private void clearTabSelection() {
        tvAll.setSelected(false);
        tvA.setSelected(false);
        tvB.setSelected(false);
        tvC.setSelected(false);
        tvD.setSelected(false);
    }

    /**
     * Every load uses the unit id from the fragment arguments and the year as its decimal string.
     */
    private ListMemberEntity buildQuery() {
        ListMemberEntity entity = new ListMemberEntity();
        entity.setId(unitId);
        entity.setStatsYear(String.valueOf(year));
        return entity;
    }

    /**
     * Shows the adapter footer while the request runs and hides it on success or error. The call
     * runs on the io scheduler, and results arrive on the main thread so the views can be updated
     * directly.
     */
    private void loadMembers(boolean showLoading, ListMemberEntity entity) {
        adapter.setFootVisible(true);
        Subscription subscribe = api.listUnitMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMemberBean>() {
                    @Override
                    public void onNext(ListMemberBean listMemberBean) {
                        adapter.setFootVisible(false);
                        // Only result code "00" touches the lists; "91" sends the user to log in
                        // again, and any other code just shows the no-data view.
                        if ("00".equals(listMemberBean.getResultCd())) {
                            // A null member list shows the no-data view and leaves the previous
                            // lists and adapter data in place.
                            if (listMemberBean.getMemberList() == null) {
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                                return;
                            }
                            // allMembers is replaced by the response list, while the category
                            // lists are cleared and refilled, so a member missing from the
                            // response disappears from every tab.
                            allMembers = listMemberBean.getMemberList();
                            safetyAdmins.clear();
                            managers.clear();
                            keyOperators.clear();
                            networkTransport.clear();
                            for (ListMemberBean.MemberListBean bean : listMemberBean.getMemberList()) {
                                String personType = bean.getPersonType();
                                // personType "0", "1", "2" and "4" go to tabs A, B, C and D; any
                                // other value, such as "3", falls to default and appears only
                                // under All.
                                switch (personType) {
                                    case "0":
                                        safetyAdmins.add(bean);
                                        break;
                                    case "1":
                                        managers.add(bean);
                                        break;
                                    case "2":
                                        keyOperators.add(bean);
                                        break;
                                    case "4":
                                        networkTransport.add(bean);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // After every successful load the All list is shown, whichever tab was
                            // selected before.
                            adapter.setData(allMembers);
                            tvAllPeople.setText("全部共计：" + allMembers.size() + "人");
                            // The list shown is the whole of the All tab, so the tabs and the
                            // toggle are set to match it.
                            clearTabSelection();
                            tvAll.setSelected(true);
                            tvAllPeople.setSelected(true);
                            tvUnfinished.setSelected(false);
                            // When All is empty, the categories are checked in tab order A, B, C,
                            // D; the first non-empty one is shown, otherwise the no-data view
                            // appears.
                            if (allMembers.isEmpty()) {
                                //若发现全部一人都没有，顺延检查食品安全管理员、负责人/业主/店长、关键环节操作人员及其他相关从业人员、网络运输
                                if (safetyAdmins.isEmpty()) {
                                    if (managers.isEmpty()) {
                                        if (keyOperators.isEmpty()) {
                                            if (networkTransport.isEmpty()) {
                                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                                            } else {
                                                showNetworkTransport();
                                            }
                                        } else {
                                            showKeyOperators();
                                        }
                                    } else {
                                        showManagers();
                                    }
                                } else {
                                    showSafetyAdmins();
                                }
                            } else {
                                // Hides a no-data view left visible by an earlier failure or empty
                                // result.
                                llSearchRegulationNoData.setVisibility(View.GONE);
                            }
                        } else if ("91".equals(listMemberBean.getResultCd())) {
                            // The footer is already hidden, and the lists and adapter keep their
                            // previous data.
                            ReLoginUtil.reLogin();
                        } else {
                            llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request keeps the previous lists and shows the no-data view
                        // over them.
                        adapter.setFootVisible(false);
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribe);
    }

    /**
     * Switches to tab A and resets the toggle to the full list; the other tab handlers follow the
     * same pattern.
     */
    @OnClick(IdRes.tv_a)
    public void onTvAClicked() {
        showSafetyAdmins();
        tvAllPeople.setSelected(true);
        tvUnfinished.setSelected(false);
    }

    /**
     * Points the adapter at safetyAdmins and sets the label with its count; for example, three
     * members give "食品安全管理员：3人". The method does not touch the toggle flags, so each caller sets
     * those itself.
     */
    private void showSafetyAdmins() {
        adapter.setData(safetyAdmins);
        tvAllPeople.setText("食品安全管理员：" + safetyAdmins.size() + "人");
        if (safetyAdmins.isEmpty()) {
            llSearchRegulationNoData.setVisibility(View.VISIBLE);
        } else {
            llSearchRegulationNoData.setVisibility(View.GONE);
        }
        clearTabSelection();
        tvA.setSelected(true);
    }

    /**
     * Switches to the All tab and resets the toggle to the full list.
     */
    @OnClick(IdRes.tv_all)
    public void onTvAllClicked() {
        showAll();
        tvAllPeople.setSelected(true);
        tvUnfinished.setSelected(false);
    }

    /**
     * Like the other show methods, the no-data view follows the list's emptiness, and the tab is
     * marked last.
     */
    private void showAll() {
        adapter.setData(allMembers);
        tvAllPeople.setText("全部共计：" + allMembers.size() + "人");
        if (allMembers.isEmpty()) {
            llSearchRegulationNoData.setVisibility(View.VISIBLE);
        } else {
            llSearchRegulationNoData.setVisibility(View.GONE);
        }
        clearTabSelection();
        tvAll.setSelected(true);
    }

    /**
     * Switches to tab B and resets the toggle to the full list.
     */
    @OnClick(IdRes.tv_b)
    public void onTvBClicked() {
        showManagers();
        tvAllPeople.setSelected(true);
        tvUnfinished.setSelected(false);
    }

    /**
     * Shows managers with its count label and marks tab B.
     */
    private void showManagers() {
        adapter.setData(managers);
        tvAllPeople.setText("负责人/业主/店长：" + managers.size() + "人");
        if (managers.isEmpty()) {
            llSearchRegulationNoData.setVisibility(View.VISIBLE);
        } else {
            llSearchRegulationNoData.setVisibility(View.GONE);
        }
        clearTabSelection();
        tvB.setSelected(true);
    }

    /**
     * Switches to tab C and resets the toggle to the full list.
     */
    @OnClick(IdRes.tv_c)
    public void onTvCClicked() {
        showKeyOperators();
        tvAllPeople.setSelected(true);
        tvUnfinished.setSelected(false);
    }

    /**
     * Shows keyOperators with its count label and marks tab C.
     */
    private void showKeyOperators() {
        adapter.setData(keyOperators);
        tvAllPeople.setText("关键环节操作人员及其他相关从业人员：" + keyOperators.size() + "人");
        if (keyOperators.isEmpty()) {
            llSearchRegulationNoData.setVisibility(View.VISIBLE);
        } else {
            llSearchRegulationNoData.setVisibility(View.GONE);
        }
        clearTabSelection();
        tvC.setSelected(true);
    }


    /**
     * Switches to tab D and resets the toggle to the full list.
     */
    @OnClick(IdRes.tv_d)
    public void onTvDClicked() {
        showNetworkTransport();
        tvAllPeople.setSelected(true);
        tvUnfinished.setSelected(false);
    }

    /**
     * Shows networkTransport with its count label and marks tab D.
     */
    private void showNetworkTransport() {
        adapter.setData(networkTransport);
        tvAllPeople.setText("网络运输：" + networkTransport.size() + "人");
        if (networkTransport.isEmpty()) {
            llSearchRegulationNoData.setVisibility(View.VISIBLE);
        } else {
            llSearchRegulationNoData.setVisibility(View.GONE);
        }
        clearTabSelection();
        tvD.setSelected(true);
    }

    /**
     * Returns from the unfinished subset to the full list of the selected tab by re-running that
     * tab's show method. If no tab is selected, only the toggle flags change.
     */
    @OnClick(IdRes.tv_all_people)
    public void onTvAllPeopleClicked() {
        tvAllPeople.setSelected(true);
        tvUnfinished.setSelected(false);
        if (tvAll.isSelected()) {
            showAll();
        } else if (tvA.isSelected()) {
            showSafetyAdmins();
        } else if (tvB.isSelected()) {
            showManagers();
        } else if (tvC.isSelected()) {
            showKeyOperators();
        } else if (tvD.isSelected()) {
            showNetworkTransport();
        }
    }

    /**
     * Copies members of the selected tab's list whose countFinished, parsed as an integer, is
     * below 60. For example, "59" is kept and "60" is dropped. A null or non-numeric countFinished
     * throws NumberFormatException. If no tab is selected, only the toggle flags change.
     */
    @OnClick(IdRes.tv_unfinished)
    public void onTvUnfinishedClicked() {
        tvAllPeople.setSelected(false);
        tvUnfinished.setSelected(true);
        if (tvAll.isSelected()) {
            unfinishedMembers.clear();
            for (ListMemberBean.MemberListBean bean : allMembers) {
                if (Integer.parseInt(bean.getCountFinished()) < 60) {
                    unfinishedMembers.add(bean);
                }
            }
            showUnfinished();
        } else if (tvA.isSelected()) {
            unfinishedMembers.clear();
            for (ListMemberBean.MemberListBean bean : safetyAdmins) {
                if (Integer.parseInt(bean.getCountFinished()) < 60) {
                    unfinishedMembers.add(bean);
                }
            }
            showUnfinished();
        } else if (tvB.isSelected()) {
            unfinishedMembers.clear();
            for (ListMemberBean.MemberListBean bean : managers) {
                if (Integer.parseInt(bean.getCountFinished()) < 60) {
                    unfinishedMembers.add(bean);
                }
            }
            showUnfinished();
        } else if (tvC.isSelected()) {
            unfinishedMembers.clear();
            for (ListMemberBean.MemberListBean bean : keyOperators) {
                if (Integer.parseInt(bean.getCountFinished()) < 60) {
                    unfinishedMembers.add(bean);
                }
            }
            showUnfinished();
        } else if (tvD.isSelected()) {
            unfinishedMembers.clear();
            for (ListMemberBean.MemberListBean bean : networkTransport) {
                if (Integer.parseInt(bean.getCountFinished()) < 60) {
                    unfinishedMembers.add(bean);
                }
            }
            showUnfinished();
        }
    }

    /**
     * Leaves the tab selection and count label unchanged, so the label still shows the tab total
     * while the list shows only the subset.
     */
    private void showUnfinished() {
        adapter.setData(unfinishedMembers);
        if (unfinishedMembers.isEmpty()) {
            llSearchRegulationNoData.setVisibility(View.VISIBLE);
        } else {
            llSearchRegulationNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the views and marks All plus the full-list toggle as the starting state. The adapter
     * and all six lists are created before loadMembers, because that method uses the adapter at
     * once and its callback writes into the lists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_personnel_management, container, false);
        unbinder = ButterKnife.bind(this, view);
        api = HttpMethod.getInstance(LCApplication.getContext()).create(FoodManagementApi.class);
        // The fragment must be created with arguments; otherwise getArguments returns null and
        // this line throws.
        unitId = getArguments().getString("unitId");
        tvAll.setSelected(true);
        tvAllPeople.setSelected(true);
        adapter = new PersonAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvPerson.setAdapter(adapter);
        rvPerson.setLayoutManager(layoutManager);
        year = Calendar.getInstance().get(Calendar.YEAR);
        allMembers = new ArrayList<>();
        safetyAdmins = new ArrayList<>();
        managers = new ArrayList<>();
        keyOperators = new ArrayList<>();
        networkTransport = new ArrayList<>();
        unfinishedMembers = new ArrayList<>();
        loadMembers(false, buildQuery());
        // Only PersonViewHolder rows open the personnel screen; a tap on any other holder, such as
        // the footer, does nothing. Each extra is copied from the holder, with holder.isAdmin sent
        // under the key "isRoleType".
        rvPerson.addOnItemTouchListener(new ItemClickListener(rvPerson) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof PersonAdapter.PersonViewHolder) {
                    PersonAdapter.PersonViewHolder holder = (PersonAdapter.PersonViewHolder) vh;
                    //填充人员信息
                    Intent intent = new Intent(PersonnelManagementFragment.this.getActivity(), UnitPersonnelActivity.class);
                    intent.putExtra("unitId", holder.unitId);
                    intent.putExtra("memberRoleId", holder.memberRoleId);
                    intent.putExtra("unitName", holder.unitName);
                    intent.putExtra("imageId", holder.imageId);
                    intent.putExtra("name", holder.name);
                    intent.putExtra("phone", holder.phone);
                    intent.putExtra("businessLicense", holder.businessLicense);
                    intent.putExtra("personType", holder.personType);
                    intent.putExtra("isRoleType", holder.isAdmin);
                    intent.putExtra("hasAuthority", holder.hasAuthority);
                    PersonnelManagementFragment.this.startActivity(intent);
                }

            }

            // Long press has no action.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // Registers for the two event handlers below; this is paired with the unregister call in
        // onDestroyView.
        SharedHolder.getInstance().register(this);
        return view;
    }

    /**
     * Unregisters from events before unbinding, so no event handler starts a new load once the
     * view fields are about to be nulled.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SharedHolder.getInstance().unregister(this);
        unbinder.unbind();
    }

    /**
     * Both events reload with a fresh query, which returns the view to the All tab.
     */
    @Subscribe
    public void refreshPersonnel(PersonnelRefreshEvent bean) {
        loadMembers(false, buildQuery());
    }

    @Subscribe
    public void refreshPersonnel(PersonnelChangeEvent bean) {
        loadMembers(false, buildQuery());
    }
}
