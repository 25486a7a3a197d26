/*
 * A container with exactly three roles: a main view, a handle and a drawer that slides in from the
 * right edge. The state field decides the layout, and toggle and setState change it and request a
 * new layout pass. onMeasure and onLayout then position the handle and drawer for that state, with
 * no animation.
 */
package com.fenvonia.modulecourse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class DrawerLayout extends ViewGroup {
    private View mainView;
    private View drawerView;
    private View handleView;
    /**
     * Starts collapsed, with the drawer placed off the right edge.
     */
    private DrawerState state = DrawerState.COLLAPSED;

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Flips the state; requestLayout makes onMeasure and onLayout run again so the new positions
     * take effect.
     */
    public void toggle() {
        switch (state) {
            case COLLAPSED:
                state = DrawerState.EXPANDED;
                break;
            case EXPANDED:
                state = DrawerState.COLLAPSED;
                break;
        }
        requestLayout();
    }

    public enum DrawerState {
        EXPANDED, COLLAPSED
    }


    public DrawerState getState() {
        return state;
    }

    @Override
    protected void onFinishInflate() {
        // Children are taken by index: main at 0, handle at 1, drawer at 2. With fewer than three
        // children the missing ones are null, and onMeasure fails on them.
        super.onFinishInflate();
        // 获取孩子对象
        mainView = getChildAt(0);
        handleView = getChildAt(1);
        drawerView = getChildAt(2);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // mainView 的大小
        int mainWidth = mainView.getMeasuredWidth();
        int mainHeight = mainView.getMeasuredHeight();
        mainView.layout(0, 0, mainWidth, mainHeight);

        // handleview
        int handleWidth = handleView.getMeasuredWidth();
        int handleHeight = handleView.getMeasuredHeight();
        // drawerview 的大小
        int drawerWidth = drawerView.getMeasuredWidth();
        int drawerHeight = drawerView.getMeasuredHeight();
        // Example: main 1080 by 1920, drawer 400 wide, handle 60 by 120. Collapsed, the handle
        // spans x 1020–1080 and y 900–1020, and the drawer spans x 1080–1480. Expanded, the handle
        // spans x 620–680 and the drawer x 680–1080.
        switch (state) {
            case COLLAPSED:
                // 设置handleview的位置
                handleView.layout(mainWidth - handleWidth, mainHeight / 2 - handleHeight / 2, mainWidth,
                        mainHeight / 2 + handleHeight / 2);
                // 设置drawerview的位置
                drawerView.layout(mainWidth, 0, mainWidth + drawerWidth, drawerHeight);
                break;
            case EXPANDED:
                // 设置handleview的位置
                handleView.layout(mainWidth - drawerWidth - handleWidth, mainHeight / 2 - handleHeight / 2,
                        mainWidth - drawerWidth, mainHeight / 2 + handleHeight / 2);
                // 设置drawerview的位置
                drawerView.layout(mainWidth - drawerWidth, 0, mainWidth, drawerHeight);
                break;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 对整个管理器的孩子进行测量
        // 测量孩子对象
        mainView.measure(widthMeasureSpec, heightMeasureSpec);

        // 获取手把的大小
        ViewGroup.LayoutParams layParams = handleView.getLayoutParams();
        // The handle is measured to exactly its layout width and height, so both should be fixed
        // pixel sizes rather than match_parent or wrap_content.
        int widthSpec = MeasureSpec.makeMeasureSpec(layParams.width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(layParams.height, MeasureSpec.EXACTLY);
        handleView.measure(widthSpec, heightSpec);
        // 抽屉
        widthSpec = MeasureSpec.makeMeasureSpec(drawerView.getLayoutParams().width, MeasureSpec.EXACTLY);
        // The drawer gets an exact width from its layout params but takes the parent's height spec
        // unchanged.
        drawerView.measure(widthSpec, heightMeasureSpec);

        // 设置管理器的大小
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Unlike toggle, this sets any state directly, including the one already in effect, and still
     * requests a layout.
     */
    public void setState(DrawerState state) {
        this.state = state;
        requestLayout();
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
