/*
 * Shows a selectable list of admin entries for filtering and hands the chosen ids to listeners.
 * onCreateView sets up the adapter and starts a two-step load. loadIdList fetches an id list and,
 * on a "00" result, passes it to loadAdminList, whose "00" result fills the adapter. A failure in
 * either request shows llFilterNoData. Reset clears the adapter's selection, and Complete posts a
 * FilterCompleteEvent carrying the adapter's selected ids. Both requests are added to the host's
 * compositeSubscription, so the host must be a BaseActivity or the cast throws ClassCastException.
 */
package com.fenvonia.modulemessage.fragment;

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

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulemessage.adapter.UnitIdFilterAdapter;
import com.fenvonia.modulemessage.bean.ListAdminBean;
import com.fenvonia.modulemessage.bean.ListAdminIdBean;
import com.fenvonia.modulemessage.entity.ListAdminEntity;

import java.util.ArrayList;
import java.util.List;

import app.shared.SharedHolder;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import res.LayoutRes;

import api.AnnouncementApi;

import event.FilterCompleteEvent;

import rx.Subscription;
import rx.Subscriber;

public class UnitIdFilterFragment extends Fragment{

    @BindView(2756)
    RecyclerView rvFilter;
    @BindView(1258)
    LinearLayout llFilterNoData;
    @BindView(2737)
    TextView tvReset;
    @BindView(2360)
    TextView tvComplete;

    private UnitIdFilterAdapter adapter;
    /**
     * Ids from the last successful first request, forwarded to the admin-list request.
     */
    private List<String> idList;
    private LinearLayoutManager layoutManager;
    private AnnouncementApi apiService;

    /**
     * Starts empty and is handed to the adapter as its selected ids before any data loads.
     */
    private List<String> filterList = new ArrayList<>();

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_unit_id_filter , container , false);
        unbinder = ButterKnife.bind(this , view);

        apiService = HttpMethod.getInstance(getActivity()).create(AnnouncementApi.class);

        adapter = new UnitIdFilterAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvFilter.setAdapter(adapter);
        rvFilter.setLayoutManager(layoutManager);

        // The adapter and its selection are in place before loading starts, because the response
        // callbacks write into the adapter on the main thread.
        adapter.setSelectedIds(filterList);
        loadIdList();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and removes the click listeners set by the generated
        // binding; a second call throws IllegalStateException.
        unbinder.unbind();
    }

    private void loadIdList() {
        Subscription subscription = apiService.getIdInfo("310118")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        llFilterNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListAdminIdBean listAdminIdBean) {
                        // Only a result code of "00" continues the chain; any other code stops
                        // here, leaving the list empty and the no-data view hidden.
                        if ("00".equals(listAdminIdBean.getResultCd())) {
                            idList = listAdminIdBean.getIdList();
                            // The ids are wrapped in a request entity, so the second request is
                            // issued only after the first succeeds, from the main thread.
                            ListAdminEntity entity = new ListAdminEntity();
                            entity.setIdList(idList);
                            loadAdminList(entity);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void loadAdminList(ListAdminEntity entity) {
        Subscription subscription = apiService.getAdminList(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        llFilterNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListAdminBean listAdminBean) {
                        if ("00".equals(listAdminBean.getResultCd())) {
                            // A null or empty admin list leaves the adapter's current items in
                            // place and does not show the no-data view.
                            if (listAdminBean.getAdminList() != null && !listAdminBean.getAdminList().isEmpty()) {
                                adapter.setItems(listAdminBean.getAdminList());
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    @OnClick(2737)
    public void onTvResetClicked() {
        adapter.setClearSelection(true);
    }

    @OnClick(2360)
    public void onTvCompleteClicked() {
        // Posts the adapter's current selection; the fragment itself stays open after posting.
        SharedHolder.getInstance().post(new FilterCompleteEvent(adapter.getSelectedIds()));
    }

}
