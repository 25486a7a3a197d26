/*
 * Hosts three announcement child fragments in one container and switches among them from three tab
 * labels. Each child is created on first use, added under a fixed tag, and later only hidden or
 * shown, so it keeps its state while another tab is visible. After a state restore, the children
 * are looked up by tag before any are created, which keeps them from being added twice. The tab
 * bar is visible only when the stored "haveAdminIdList" preference is true. Each switch also moves
 * the selected state to the matching label.
 */
package com.fenvonia.modulemessage.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.PreferencesUtils;

import modulemessage.R;
import modulemessage.R2;

/**
 * Uses the fragment manager from getFragmentManager() for its children, so they are found and
 * restored through that same manager.
 */
public class AnnouncementFragment extends Fragment {

    @BindView(R2.id.tv_list_unit)
    TextView tvListUnit;
    @BindView(R2.id.tv_list)
    TextView tvList;
    @BindView(R2.id.tv_add)
    TextView tvAdd;
    @BindView(R2.id.fl_announcement_content)
    FrameLayout flAnnouncementContent;
    @BindView(R2.id.rl_announcement)
    RelativeLayout rlAnnouncement;
    /**
     * Each child reference stays null until that tab is first opened or the child is found by tag
     * after a restore.
     */
    private Fragment addFragment;
    private Fragment listFragment;
    private Fragment listUnitFragment;
    Unbinder unbinder;
    /**
     * These tags are written by add and read back by findFragmentByTag. Changing one breaks the
     * lookup after a restore, and a second copy of that child would be added.
     */
    private static final String TAG_LIST_UNIT = "announcement_list_unit";
    private static final String TAG_LIST = "announcement_list";
    private static final String TAG_ADD = "announcement_add";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_announcement, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The preference defaults to false, so a missing key hides the tab bar. The list-unit
        // child is still shown below it.
        if (PreferencesUtils.getBoolean(LCApplication.getContext(), "haveAdminIdList", false)) {
            rlAnnouncement.setVisibility(View.VISIBLE);
        } else {
            rlAnnouncement.setVisibility(View.GONE);
        }
        // Marks the list-unit label as selected to match the list-unit child, which this method
        // always shows.
        tvListUnit.setSelected(true);
        // When the state is restored, the fragment manager has already re-added the tagged
        // children, so they are reused here rather than created again.
        if (savedInstanceState != null) {
            listUnitFragment = getFragmentManager().findFragmentByTag(TAG_LIST_UNIT);
            listFragment = getFragmentManager().findFragmentByTag(TAG_LIST);
            addFragment = getFragmentManager().findFragmentByTag(TAG_ADD);
        }
        // One transaction adds the child if needed, hides the other two and shows the target. The
        // three click handlers follow the same pattern.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (listUnitFragment == null) {
            listUnitFragment = new ListUnitAnnouncementFragment();
            transaction.add(R.id.fl_announcement_content, listUnitFragment, TAG_LIST_UNIT);
        }
        if (listFragment != null) {
            transaction.hide(listFragment);
        }
        if (addFragment != null) {
            transaction.hide(addFragment);
        }
        transaction.show(listUnitFragment);
        transaction.commit();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. A click handler that runs after this would find its TextView
        // fields null.
        unbinder.unbind();
    }

    @OnClick(R2.id.tv_list_unit)
    public void onTvListUnitClicked() {
        // Hides any open soft keyboard before switching, using this label's window token.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvListUnit.getWindowToken(), 0);
        tvListUnit.setSelected(true);
        tvList.setSelected(false);
        tvAdd.setSelected(false);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (listUnitFragment == null) {
            listUnitFragment = new ListUnitAnnouncementFragment();
            transaction.add(R.id.fl_announcement_content, listUnitFragment, TAG_LIST_UNIT);
        }
        if (listFragment != null) {
            transaction.hide(listFragment);
        }
        if (addFragment != null) {
            transaction.hide(addFragment);
        }
        transaction.show(listUnitFragment);
        transaction.commit();
    }

    @OnClick(R2.id.tv_list)
    public void onTvListClicked() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvList.getWindowToken(), 0);
        tvListUnit.setSelected(false);
        tvList.setSelected(true);
        tvAdd.setSelected(false);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (listFragment == null) {
            listFragment = new ListAnnouncementFragment();
            transaction.add(R.id.fl_announcement_content, listFragment, TAG_LIST);
        }
        if (listUnitFragment != null) {
            transaction.hide(listUnitFragment);
        }
        if (addFragment != null) {
            transaction.hide(addFragment);
        }
        transaction.show(listFragment);
        transaction.commit();
    }

    /**
     * Unlike the other two handlers, this one leaves the soft keyboard as it is.
     */
    @OnClick(R2.id.tv_add)
    public void onTvAddClicked() {
        tvListUnit.setSelected(false);
        tvList.setSelected(false);
        tvAdd.setSelected(true);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The add child is created once and reused, so whatever it holds stays in place between
        // visits to this tab.
        if (addFragment == null) {
            addFragment = new AddAnnouncementFragment();
            transaction.add(R.id.fl_announcement_content, addFragment, TAG_ADD);
        }
        if (listUnitFragment != null) {
            transaction.hide(listUnitFragment);
        }
        if (listFragment != null) {
            transaction.hide(listFragment);
        }
        transaction.show(addFragment);
        transaction.commit();
    }
}
