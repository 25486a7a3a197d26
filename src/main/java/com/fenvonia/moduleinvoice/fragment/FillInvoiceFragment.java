/*
 * Lets the user fill in and submit an invoice request for the orders picked in
 * SelectInvoiceFragment. On view creation it reads the total price and the selected order ids from
 * that fragment, which it finds by tag. It then defaults to individual mode and requests saved
 * invoice and delivery details to prefill the form. InvoiceHeadEvent and DeliveryAddressEvent,
 * received through SharedHolder while the view exists, overwrite the title and address fields.
 * Tapping next validates the form, builds an AddInvoiceRecordEntity and posts it. Both requests
 * are added to the host activity's compositeSubscription, so the host must be a BaseActivity.
 */
package com.fenvonia.moduleinvoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.shared.SharedHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.moduleinvoice.activity.DeliveryAddressActivity;
import com.fenvonia.moduleinvoice.activity.InvoiceHeadActivity;
import com.fenvonia.moduleinvoice.bean.GetSelectedInvoiceInfoBean;
import com.fenvonia.moduleinvoice.entity.AddInvoiceRecordEntity;

import rx.android.schedulers.AndroidSchedulers;

import api.ApiService;

import event.DeliveryAddressEvent;
import event.InvoiceHeadEvent;
import event.InvoiceRefreshEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import rx.schedulers.Schedulers;

import res.IdRes;
import res.LayoutRes;

import rx.Subscriber;
import rx.Subscription;

/**
 * 开具发票界面
 */

public class FillInvoiceFragment extends Fragment {
    @BindView(IdRes.tvIndividual)
    TextView tvIndividual;
    @BindView(IdRes.tvOrg)
    TextView tvOrg;
    @BindView(IdRes.tvInvoiceHead)
    TextView tvSelectInvoiceHead;
    @BindView(IdRes.etInvoiceHead)
    EditText etInvoiceHead;
    @BindView(IdRes.llInvoiceHead)
    LinearLayout llInvoiceHead;
    @BindView(IdRes.etTaxpayerId)
    EditText etTaxpayerId;
    @BindView(IdRes.llTaxpayerId)
    LinearLayout llTaxpayerId;
    @BindView(IdRes.tvPrice)
    TextView tvPrice;
    @BindView(IdRes.tvSelectAddress)
    TextView tvSelectAddress;
    @BindView(IdRes.etName)
    EditText etName;
    @BindView(IdRes.etPhone)
    EditText etPhone;
    @BindView(IdRes.etAddress)
    EditText etAddress;
    @BindView(IdRes.tvInvoicePrice)
    TextView tvInvoicePrice;
    @BindView(IdRes.tvNext)
    TextView tvNext;
    @BindView(IdRes.llIndividual)
    LinearLayout llIndividual;
    @BindView(IdRes.llOrg)
    LinearLayout llOrg;

    private ApiService invoiceApi;
    /**
     * True for individual mode, false for organisation mode; this decides whether the taxpayer id
     * row is shown, checked and sent.
     */
    private boolean individual;
    /**
     * Total price text from SelectInvoiceFragment, shown in two views and sent unchanged with the
     * record.
     */
    private String price;
    /**
     * Ids of the chosen orders, joined with commas when the record is built.
     */
    private List<String> orderIdList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragmentFillInvoice, container, false);
        ButterKnife.bind(this, view);
        invoiceApi = HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);
        // The select fragment must still be in the activity's fragment manager under this tag when
        // this view is created, because its price and ids are read here.
        SelectInvoiceFragment fragment = (SelectInvoiceFragment) getActivity().getSupportFragmentManager().findFragmentByTag("selectInvoiceFragment");
        price = fragment.getTotalPrice();
        orderIdList = fragment.getSelectedOrderIds();
        tvInvoicePrice.setText(price + "元");
        tvPrice.setText("¥" + price);

        // Individual mode is set before the request, so the form stays consistent until any saved
        // info arrives.
        individual = true;
        tvIndividual.setSelected(true);
        tvOrg.setSelected(false);
        llTaxpayerId.setVisibility(View.GONE);

        loadSelectedInvoiceInfo();

        // Registration here is undone in onDestroyView, so events arrive only while the bound
        // views exist.
        SharedHolder.getInstance().register(this);
        return view;
    }

    /**
     * 回填发票信息
     */
    private void loadSelectedInvoiceInfo() {
        // The request body is an empty Object, so the call carries no parameters of its own.
        Object entity = new Object();
        Subscription s = invoiceApi.getSelectedInvoiceInfo(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSelectedInvoiceInfoBean>() {
                    @Override
                    public void onNext(GetSelectedInvoiceInfoBean bean) {
                        // With code 00 the saved info fills the form; with 91 ReLoginUtil.reLogin
                        // is called; any other code leaves the form untouched.
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getInvoiceInfoBase() != null) {
                                GetSelectedInvoiceInfoBean.InvoiceInfoBaseBean invoice = bean.getInvoiceInfoBase();
                                // Type 0 selects individual mode and 1 organisation mode; any
                                // other value keeps the current mode but still copies the title.
                                if ("0".equals(invoice.getType())) {
                                    individual = true;
                                    tvIndividual.setSelected(true);
                                    tvOrg.setSelected(false);
                                    llTaxpayerId.setVisibility(View.GONE);
                                } else if ("1".equals(invoice.getType())) {
                                    individual = false;
                                    tvIndividual.setSelected(false);
                                    tvOrg.setSelected(true);
                                    llTaxpayerId.setVisibility(View.VISIBLE);
                                }
                                etInvoiceHead.setText(invoice.getTitle());
                                // An empty saved taxpayer id does not overwrite what the field
                                // already holds.
                                if (!TextUtils.isEmpty(invoice.getTaxpayerId())) {
                                    etTaxpayerId.setText(invoice.getTaxpayerId());
                                }
                            }
                            if (bean.getReceivingBase() != null) {
                                GetSelectedInvoiceInfoBean.ReceivingBaseBean receiving = bean.getReceivingBase();
                                etName.setText(receiving.getName());
                                etPhone.setText(receiving.getPhone());
                                etAddress.setText(receiving.getAddress());
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures appear as a snackbar anchored on the next button.
                        ThrowableUtil.showSnackBar(e, tvNext);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        ((BaseActivity)getActivity()).compositeSubscription.add(s);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SharedHolder.getInstance().unregister(this);
    }

    /**
     * Choosing an invoice head always switches to organisation mode and replaces both title and
     * taxpayer id with the event's values.
     */
    @Subscribe
    public void selectInvoiceHead(InvoiceHeadEvent event) {
        individual = false;
        tvIndividual.setSelected(false);
        tvOrg.setSelected(true);
        llTaxpayerId.setVisibility(View.VISIBLE);
        etInvoiceHead.setText(event.title);
        etTaxpayerId.setText(event.taxpayerId);
    }

    /**
     * A chosen delivery address replaces all three recipient fields.
     */
    @Subscribe
    public void selectDeliveryAddress(DeliveryAddressEvent event) {
        etName.setText(event.name);
        etPhone.setText(event.phone);
        etAddress.setText(event.address);
    }

    @OnClick(IdRes.llIndividual)
    public void onLlIndividualClicked() {
        // Only a real switch from organisation mode clears the title and taxpayer id; tapping
        // individual again keeps what was typed.
        if (!individual) {
            individual = true;
            tvIndividual.setSelected(true);
            tvOrg.setSelected(false);
            llTaxpayerId.setVisibility(View.GONE);
            etInvoiceHead.setText("");
            etTaxpayerId.setText("");
        }
    }

    @OnClick(IdRes.llOrg)
    public void onLlOrgClicked() {
        // Unlike the individual switch, moving to organisation mode keeps the typed title and
        // taxpayer id.
        individual = false;
        tvIndividual.setSelected(false);
        tvOrg.setSelected(true);
        llTaxpayerId.setVisibility(View.VISIBLE);
    }

    @OnClick(IdRes.tvInvoiceHead)
    public void onTvSelectInvoiceHeadClicked() {
        Intent intent = new Intent(getActivity(), InvoiceHeadActivity.class);
        // The from extra tells InvoiceHeadActivity that this fragment is the caller.
        intent.putExtra("from", "fillInvoiceFragment");
        getActivity().startActivity(intent);
    }

    @OnClick(IdRes.tvSelectAddress)
    public void onTvSelectAddressClicked() {
        Intent intent = new Intent(getActivity(), DeliveryAddressActivity.class);
        intent.putExtra("from", "fillInvoiceFragment");
        getActivity().startActivity(intent);
    }

    @OnClick(IdRes.tvNext)
    public void onTvNextClicked() {
        // Checks run in form order and stop at the first failure with a toast, so only one problem
        // is reported per tap. Values are trimmed first, so input made only of spaces counts as
        // empty.
        if (TextUtils.isEmpty(etInvoiceHead.getText().toString().trim())) {
            ToastUtil.showShortToast("请填写发票抬头");
            return;
        }
        if (!individual && TextUtils.isEmpty(etTaxpayerId.getText().toString().trim())) {
            ToastUtil.showShortToast("请填写税号");
            return;
        }
        // In organisation mode the trimmed taxpayer id must be 15 to 20 characters long: 18
        // passes, while 14 or 21 is rejected. Individual mode skips both tax checks.
        if (!individual && (etTaxpayerId.getText().toString().trim().length() < 15
                || etTaxpayerId.getText().toString().trim().length() > 20)) {
            ToastUtil.showShortToast("请检查税号");
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.showShortToast("请填写收件人");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtil.showShortToast("请填写联系电话");
            return;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
            ToastUtil.showShortToast("请填写收件地址");
            return;
        }
        AddInvoiceRecordEntity entity = buildInvoiceEntity();
        submitInvoice(entity);
    }

    /**
     * 提交发票信息
     */
    private void submitInvoice(AddInvoiceRecordEntity entity) {
        Subscription s = invoiceApi.addInvoiceRecord(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            ToastUtil.showShortToast("提交成功");
                            // On code 00 the activity finishes with result code 1.
                            getActivity().setResult(1);
                            getActivity().finish();
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            // Any code other than 00 or 91 shows the server message, posts
                            // InvoiceRefreshEvent and goes back.
                            ToastUtil.showShortToast(bean.getResultMsg());
                            SharedHolder.getInstance().post(new InvoiceRefreshEvent());
                            getActivity().onBackPressed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvNext);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        ((BaseActivity)getActivity()).compositeSubscription.add(s);
    }

    /**
     * 创建提交发票实体
     * @return AddInvoiceRecordEntity
     */
    private AddInvoiceRecordEntity buildInvoiceEntity() {
        AddInvoiceRecordEntity entity = new AddInvoiceRecordEntity();
        entity.setTitle(etInvoiceHead.getText().toString().trim());
        // Type 0 means individual and 1 organisation, and the taxpayer id is sent only in
        // organisation mode.
        if (individual) {
            entity.setType("0");
        } else {
            entity.setType("1");
            entity.setTaxpayerId(etTaxpayerId.getText().toString().trim());
        }
        entity.setName(etName.getText().toString().trim());
        entity.setPhone(etPhone.getText().toString().trim());
        entity.setAddress(etAddress.getText().toString().trim());
        entity.setPrice(price);
        // Each id gets a trailing comma and the last comma is cut off, so ids 12 and 34 give
        // "12,34," and then "12,34".
        String ids = "";
        for (int i = 0; i < orderIdList.size(); i++) {
            ids += orderIdList.get(i) + ",";
        }
        entity.setOrderIdList(ids.substring(0, ids.length()-1));

        return entity;
    }
}
