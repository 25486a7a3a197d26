package com.fenvonia.moduleidentify.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;
import com.fenvonia.moduleidentify.activity.IdentifyActivity;

/**
 * Second step of the identify flow: the person's own data. IdentifyThreeFragment reads it through
 * the getters when the certificate is saved. The next button moves the host on to step three.
 */
public class IdentifyTwoFragment extends Fragment {
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R2.id.rg_idcardType)
    RadioGroup rgIdcardType;
    @BindView(R2.id.et_idcard)
    EditText etIdcard;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_email)
    EditText etEmail;
    @BindView(R2.id.tv_next)
    TextView tvNext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_identify_two, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public String getName() {
        return etName.getText().toString().trim();
    }

    /**
     * "0" = male, "1" = female, the codes the member data screen sends.
     */
    public String getSelectedSex() {
        return rgSex.getCheckedRadioButtonId() == R.id.rb_female ? "1" : "0";
    }

    /**
     * "0" = resident ID card, "1" = other certificate, as in SelectCardTypeActivity.
     */
    public String getIdcardType() {
        return rgIdcardType.getCheckedRadioButtonId() == R.id.rb_otherCard ? "1" : "0";
    }

    public String getIdcard() {
        return etIdcard.getText().toString().trim();
    }

    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    public String getEmail() {
        return etEmail.getText().toString().trim();
    }

    /**
     * The host must be an IdentifyActivity, otherwise this cast throws ClassCastException.
     */
    @OnClick(R2.id.tv_next)
    public void onViewClicked() {
        ((IdentifyActivity)getActivity()).turnToThree();
    }
}
