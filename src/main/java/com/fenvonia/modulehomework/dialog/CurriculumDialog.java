/*
 * Shows a full-screen dialog with a horizontally scrolling list of teaching-gather items and a
 * close button. The adapter and layout manager are set up once in initView, so setData only hands
 * a new list to the same adapter. The close action comes from the caller.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.adapter.NewCurriculumAdapter;
import com.fenvonia.modulehomework.bean.ListUnfinishedGatherAndTeachingRefBean;

import java.util.List;

import res.LayoutIds;
import res.StyleIds;
import res.ViewIds;

public class CurriculumDialog extends Dialog{
    @BindView(ViewIds.rv_new_curriculum)
    RecyclerView rvNewCurriculum;
    @BindView(ViewIds.tv_close)
    TextView tvClose;
    private LinearLayoutManager layoutManager;
    private NewCurriculumAdapter adapter;

    public CurriculumDialog(Context context) {
        super(context,StyleIds.dialog_style);
        initView();
    }
    private void initView() {
        setContentView(LayoutIds.dialog_curriculum);
        // Sizes the window to fill the screen in both directions before binding the views.
        setFullScreen(100);
        ButterKnife.bind(this);
        adapter = new NewCurriculumAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the items out side by side, so the list scrolls sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Keeps the list from taking focus in touch mode.
        rvNewCurriculum.setFocusableInTouchMode(false);
        rvNewCurriculum.setAdapter(adapter);
        rvNewCurriculum.setLayoutManager(layoutManager);

    }



    protected void setFullScreen(int margin){
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }

    /**
     * Passes the list straight to the adapter created in initView; the RecyclerView is already
     * wired, so this may be called any time after construction.
     */
    public void setData(List<ListUnfinishedGatherAndTeachingRefBean.TeachingGatherVoListBean> list){
        adapter.setList(list);

    }
    public void setCloseListener(View.OnClickListener listener) {
        tvClose.setOnClickListener(listener);
    }
}
