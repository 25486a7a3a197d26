/*
 * Fragment with a single next button that routes the user onward. onCreateView inflates
 * fragment_identify_four and binds tvNext so that its click reaches onViewClicked. That handler
 * checks the IDENTIFIED preference. A non-empty value opens the main screen; otherwise the hosting
 * activity is closed and the login screen opens.
 */
package com.fenvonia.moduleidentify.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import router.ArouterHelper;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;

public class IdentifyFourFragment extends Fragment {
    @BindView(R2.id.tv_next)
    TextView tvNext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_identify_four, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R2.id.tv_next)
    public void onViewClicked() {
        // IDENTIFIED is written by IdentifyThreeFragment.handleSaveResult with the chosen person
        // type, so a non-empty value means a certification was saved. The first read uses the
        // application context and the second uses the fragment's context.
        if (PreferencesUtils.getString(LCApplication.getInstance(),"IDENTIFIED") != null && !TextUtils.isEmpty(PreferencesUtils.getString(getContext(),"IDENTIFIED"))){
            ArouterHelper.getInstance()
                    .build("/main/MainActivity")
                    .navigation();
        }else {
            // The activity is finished before navigating, so it is no longer on the back stack
            // behind the login screen.
            getActivity().finish();
            ArouterHelper.getInstance()
                    .build("/login/LoginActivity")
                    .navigation();
        }

    }
}
