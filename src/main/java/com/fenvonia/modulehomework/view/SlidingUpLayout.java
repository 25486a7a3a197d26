/*
 * Stacks three children: a full-height top view at index 0, a draggable panel at index 1 and a
 * bottom view at index 2 kept under the panel. The panel and bottom view slide vertically over the
 * top view. onFinishInflate takes the children and creates the ViewDragHelper, so it must run
 * before measuring, layout or touch handling. onLayout places the panel and bottom view from state
 * and anchorRatio. DragCallback moves them during a drag and snaps them on release, and drawChild
 * shades the top view by slideOffset.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fenvonia.extra.util.SizeUtil;

import androidx.customview.widget.ViewDragHelper;

import resources.StyleableIds;

public class SlidingUpLayout extends ViewGroup {
    /**
     * Each state fixes where onLayout and onViewReleased put the panel: COLLAPSED 30dp above the
     * top view's bottom, EXPANDED at y 0, ANCHORED at anchorRatio of the travel range.
     */
    public enum PanelState {
        /** 展开  */
        EXPANDED,
        /** 收起 */
        COLLAPSED,
        /** 自定义 */
        ANCHORED
    }

    /** 面板状态 */
    private PanelState state = PanelState.ANCHORED;
    /** 顶部布局 */
    private View topView;
    /** 拖动面板 */
    private View panelView;
    /** 底部布局 */
    private View bottomView;
    /** 拖拽滑动Helper */
    private ViewDragHelper dragHelper;
    /** 面板距离顶部距离 */
    private int panelTop;
    /** 锚点 */
    private float anchorRatio;
    /** 滑动便宜 */
    private float slideOffset;
    /**
     * Fraction of the travel range topHeight - panelHeight by which onLayout raises the panel from
     * the bottom: 0 collapsed, anchorRatio anchored, 1 expanded.
     */
    private float layoutOffset;

    public SlidingUpLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.slidingUpLayout);
        // Falls back to 0.6 when the attribute is not set.
        anchorRatio = typedArray.getFloat(StyleableIds.slidingUpLayoutAnchor, 0.6F);
        typedArray.recycle();
    }

    @Override
    public void computeScroll() {
        // Repeats each frame through invalidate while the helper reports that a settle animation
        // is still running.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean isDrawView;

        // Saving and restoring undoes the clip, so later children are drawn unclipped.
        int save = canvas.save();
        if (child == topView) {
            Rect t = new Rect();
            canvas.getClipBounds(t);
            // The top view is clipped to the rows above the bottom view, so neither it nor the
            // shade is drawn under the bottom view.
            t.bottom = bottomView.getTop();
            canvas.clipRect(t);

            isDrawView = super.drawChild(canvas, child, drawingTime);

            Paint paint = new Paint();
            // slideOffset becomes the alpha byte of black: 0.3 gives (int)(0.3 * 255) = 76, color
            // 0x4C000000. Since slideOffset tops out at 0.5, the shade stays at most about half
            // opaque.
            paint.setColor(((int)(slideOffset * 0xff)) << 24);
            canvas.drawRect(t, paint);
        } else {
            isDrawView = super.drawChild(canvas, child, drawingTime);
        }
        canvas.restoreToCount(save);
        return isDrawView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order in the layout is fixed: top, panel, bottom.
        topView = getChildAt(0);
        panelView = getChildAt(1);
        bottomView = getChildAt(2);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
        // Intercepts only once vertical movement passes the touch slop; 2 is
        // ViewDragHelper.DIRECTION_VERTICAL.
        if (dragHelper.checkTouchSlop(2)) {
            return dragHelper.shouldInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int topHeight, topWidth, panelHeight, panelWidth, bottomHeight, bottomWidth;
        switch (state) {
            case EXPANDED:
                slideOffset = 0.5F;
                layoutOffset = 1F;
                break;
            case COLLAPSED:
                slideOffset = 0F;
                layoutOffset = 0F;
                break;
            case ANCHORED:
                slideOffset = (float) (0.5 * anchorRatio);
                layoutOffset = anchorRatio;
                break;
        }
        topWidth = topView.getMeasuredWidth();
        topHeight = topView.getMeasuredHeight();
        topView.layout(0, 0, topWidth, topHeight);

        panelWidth = panelView.getMeasuredWidth();
        panelHeight = panelView.getMeasuredHeight();
        if (state == PanelState.COLLAPSED) {
            // Collapsed ignores layoutOffset: the panel is centered horizontally with its bottom
            // 30dp above the top view's bottom.
            panelView.layout(topWidth / 2 - panelWidth / 2, topHeight - panelHeight - SizeUtil.dp2px(30),
                    topWidth / 2 + panelWidth / 2, topHeight - SizeUtil.dp2px(30));
        } else {
            // Example: topHeight 1000, panelHeight 100 and layoutOffset 0.6 give panel top 1000 -
            // 100 - 540 = 360 and bottom 460; layoutOffset 1 gives 0 and 100.
            panelView.layout(topWidth / 2 - panelWidth / 2, (int) (topHeight - panelHeight - layoutOffset * (topHeight - panelHeight)),
                    topWidth / 2 + panelWidth / 2, (int) (topHeight - layoutOffset * (topHeight - panelHeight)));
        }


        bottomWidth = bottomView.getMeasuredWidth();
        bottomHeight = bottomView.getMeasuredHeight();
        if (state == PanelState.COLLAPSED) {
            bottomView.layout(0, topHeight - SizeUtil.dp2px(30), bottomWidth, topHeight + bottomHeight - SizeUtil.dp2px(30));
        } else {
            // Starts at the panel's bottom edge, so the two views touch.
            bottomView.layout(0, (int) (topHeight - layoutOffset * (topHeight - panelHeight)), bottomWidth, (int) (topHeight + bottomHeight - layoutOffset * (topHeight - panelHeight)));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top view always gets exactly the parent's height, whatever mode the parent gave.
        int measureHeight = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        topView.measure(widthMeasureSpec, measureHeight);

        LayoutParams params = panelView.getLayoutParams();
        // The panel's layout width and height are used directly as exact pixel sizes.
        int panelWidthMeasureSpec = MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY);
        int panelHeightMeasureSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
        panelView.measure(panelWidthMeasureSpec, panelHeightMeasureSpec);

        bottomView.measure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here after ACTION_DOWN.
        return true;
    }

    /**
     * 设置锚点
     *
     * @param anchorPointer 点的ratio
     */
    public void setAnchorPointer(float anchorPointer) {
        this.anchorRatio = anchorPointer;
        // Only redraws; onLayout and onViewReleased pick up the new ratio the next time they run.
        postInvalidate();
    }

    /**
     * 设置状态
     *
     * @param state 状态
     */
    public void setState(PanelState state) {
        this.state = state;
        // onLayout reads the new state, so a layout pass moves the panel and bottom view to it.
        requestLayout();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {

    }

    class DragCallback extends ViewDragHelper.Callback {

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (child == panelView) {
                // The panel stays horizontally centered, while the bottom view uses the base
                // Callback, which returns 0 and keeps it at the left edge.
                return topView.getWidth() / 2 - panelView.getWidth() / 2;
            }
            return super.clampViewPositionHorizontal(child, left, dx);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int topTemp = top;

            // 当前面板到底部，永远固定在底部
            if (top > topView.getMeasuredHeight() - panelView.getMeasuredHeight()) {
                // Past the lowest panel position the drag stops at that bound, and panelTop
                // records it.
                panelTop = topView.getMeasuredHeight() - panelView.getMeasuredHeight();
                topTemp = topView.getMeasuredHeight() - panelView.getMeasuredHeight();
            } else if (top < panelView.getMeasuredHeight()) {// 当panelView被拖动到顶部，永远固定在顶部
                // Recorded as in the middle branch; it is below 0 here, so the release expands.
                panelTop = top - panelView.getMeasuredHeight();
                // Negative tops are held at 0, so the panel cannot pass the top edge.
                topTemp = top < 0 ? 0 : top;
            } else { // 当panelView被拖动到中间部分
                panelTop = top - panelView.getMeasuredHeight();
                // Example: topHeight 1000, panelHeight 100 and top 450 give 0.5 * (900 - 450) /
                // 900 = 0.25; top 900 gives 0.
                slideOffset = (float) (0.5 * (topView.getMeasuredHeight() - panelView.getMeasuredHeight() - top)
                        / (topView.getMeasuredHeight() - panelView.getMeasuredHeight()));
            }
            return topTemp;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (changedView == panelView) {
                // Dragging the panel moves the bottom view so that its top stays at the panel's
                // bottom edge.
                bottomView.layout(0, panelView.getMeasuredHeight() + top, bottomView.getMeasuredWidth(), bottomView.getMeasuredHeight() + top + panelView.getMeasuredHeight());
            }
            if (changedView == bottomView) {
                bottomView.layout(0, top, bottomView.getMeasuredWidth(), bottomView.getMeasuredHeight() + top);
                // Dragging the bottom view places the centered panel directly above it.
                panelView.layout(topView.getMeasuredWidth() / 2 - panelView.getMeasuredWidth() / 2,
                        top - panelView.getMeasuredHeight(),
                        topView.getMeasuredWidth() / 2 + panelView.getMeasuredWidth() / 2,
                        top);
            }
            super.onViewPositionChanged(changedView, left, top, dx, dy);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // A panelTop of 0, its initial value, skips the snap: the views stay where they are
            // and only slideOffset is reset from state.
            if (panelTop != 0) {
                // Thresholds with topHeight 1000, panelHeight 100 and anchorRatio 0.6: above 1000
                // - 300 - 100 = 600 collapses, above 1000 - 900 - 100 = 0 up to 600 anchors, and
                // negative values expand.
                if (panelTop > topView.getMeasuredHeight() - anchorRatio * topView.getMeasuredHeight() / 2 - panelView.getMeasuredHeight()) { // 靠近底部
                    panelView.layout(topView.getMeasuredWidth() / 2 - panelView.getMeasuredWidth() / 2,
                            topView.getMeasuredHeight() - panelView.getMeasuredHeight() - SizeUtil.dp2px(30),
                            topView.getMeasuredWidth() / 2 + panelView.getMeasuredWidth() / 2,
                            topView.getMeasuredHeight() - SizeUtil.dp2px(30));
                    bottomView.layout(0, topView.getMeasuredHeight() - SizeUtil.dp2px(30),
                            bottomView.getMeasuredWidth(),
                            topView.getMeasuredHeight() + bottomView.getMeasuredHeight() - SizeUtil.dp2px(30));
                    // state changes without requestLayout, and the next onLayout puts the views at
                    // this same collapsed position.
                    state = PanelState.COLLAPSED;
                } else if (panelTop <= topView.getMeasuredHeight() - anchorRatio * topView.getMeasuredHeight() / 2 - panelView.getMeasuredHeight()
                        && panelTop > topView.getMeasuredHeight() - anchorRatio * topView.getMeasuredHeight() * 3 / 2 - panelView.getMeasuredHeight()) { //靠近中间
                    panelView.layout(topView.getMeasuredWidth() / 2 - panelView.getMeasuredWidth() / 2,
                            (int) (topView.getMeasuredHeight() - anchorRatio * (topView.getMeasuredHeight() - panelView.getMeasuredHeight()) - panelView.getMeasuredHeight()),
                            topView.getMeasuredWidth() / 2 + panelView.getMeasuredWidth() / 2,
                            (int) (topView.getMeasuredHeight() - anchorRatio * (topView.getMeasuredHeight() - panelView.getMeasuredHeight())));
                    bottomView.layout(0, (int) (topView.getMeasuredHeight() - anchorRatio * (topView.getMeasuredHeight() - panelView.getMeasuredHeight())),
                            bottomView.getMeasuredWidth(),
                            (int) (topView.getMeasuredHeight() - anchorRatio * (topView.getMeasuredHeight() - panelView.getMeasuredHeight()) + bottomView.getMeasuredHeight()));
                    state = PanelState.ANCHORED;
                } else { // 靠近顶部
                    // Expanded puts the panel at y 0 and the bottom view right under it.
                    panelView.layout(topView.getMeasuredWidth() / 2 - panelView.getMeasuredWidth() / 2, 0,
                            topView.getMeasuredWidth() / 2 + panelView.getMeasuredWidth() / 2, panelView.getMeasuredHeight());
                    bottomView.layout(0, panelView.getMeasuredHeight(), bottomView.getMeasuredWidth(),
                            panelView.getMeasuredHeight() + bottomView.getMeasuredHeight());
                    state = PanelState.EXPANDED;
                }
            }
            // These are the slideOffset values onLayout uses, so the shade matches the snapped
            // position.
            switch (state) {
                case EXPANDED:
                    slideOffset = 0.5F;
                    break;
                case COLLAPSED:
                    slideOffset = 0F;
                    break;
                case ANCHORED:
                    slideOffset = (float) (0.5 * anchorRatio);
                    break;
            }
            super.onViewReleased(releasedChild, xvel, yvel);
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // The top view can never be dragged; the panel and bottom view both can, and each one
            // drags the other along.
            return child == panelView || child == bottomView;
        }
    }

    public interface OnStateChangedListener {

    }
}
