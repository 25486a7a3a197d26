/*
 * Fragment that inflates fragment_identify_one and binds three text views. A click on tv_next asks
 * the hosting IdentifyActivity to switch steps through turnToTwo.
 */
package com.fenvonia.moduleidentify.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;
import com.fenvonia.moduleidentify.activity.IdentifyActivity;

public class IdentifyOneFragment extends Fragment {
    @BindView(R2.id.tv_hello)
    TextView tvHello;
    @BindView(R2.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    public String name;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_identify_one, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The cast requires the host to be IdentifyActivity; any other host gives a
     * ClassCastException.
     */
    @OnClick(R2.id.tv_next)
    public void onViewClicked() {
        ((IdentifyActivity)getActivity()).turnToTwo();
    }
}
