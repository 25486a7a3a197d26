/*
 * A frame layout that lets its first child slide left to uncover its second, driven by a
 * ViewDragHelper. The helper captures only the content child, clamps it between minus the menu
 * width and zero, and moves the menu by the same dx so it stays against the content's right edge.
 * On release, open() or close() starts a settle that computeScroll keeps running frame by frame.
 * The open flag decides where onLayout places the children, and both listener kinds are told of
 * drags, starts and ends.
 */
package com.fenvonia.librarycommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * A list row that slides open sideways: child 0 is the content, child 1 the menu (a delete button)
 * lying behind it on the right. Dragging the content left opens the menu; close() slides it back.
 */
public class SwipeLayout extends FrameLayout {

    /** Told as the row is dragged, opens and closes. */
    public interface OnDragChangeListener {
        void onDragging(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    /** The same, under the other name its callers use; onDrag and onDragging may be left out. */
    public interface DragChangeListener {
        /**
         * The default empty bodies let an implementer leave these two out; dragging() calls both
         * onDrag and onDragging on each move.
         */
        default void onDrag(SwipeLayout layout) {
        }

        default void onDragging(SwipeLayout layout) {
        }

        void onStartClose(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    /**
     * Handles capture, clamping and settling for the content child; created once in the
     * constructor.
     */
    private final ViewDragHelper dragHelper;
    /**
     * Both are set in onFinishInflate, so they stay null for a layout built in code; then nothing
     * can be captured and onLayout keeps FrameLayout's placement.
     */
    private View content;
    private View menu;
    /**
     * The target state, set when open() or close() starts the slide rather than when it ends.
     */
    private boolean open;
    private OnDragChangeListener onDragChangeListener;
    private DragChangeListener dragChangeListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Only the content child is dragged; a touch that starts on the menu captures
                // nothing.
                return child == content;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A nonzero range lets the helper take horizontal drags that begin over clickable
                // children; with no menu it is 0.
                return menuWidth();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Keeps the content's left between -menuWidth and 0: with a 200 px menu, a
                // proposed -250 becomes -200 and 30 becomes 0.
                return Math.max(-menuWidth(), Math.min(0, left));
            }

            @Override
            public void onViewPositionChanged(@NonNull View changed, int left, int top, int dx, int dy) {
                if (menu != null) {
                    // Moves the menu by the content's own dx so both travel together.
                    menu.offsetLeftAndRight(dx);
                }
                dragging();
                invalidate();
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                // A leftward fling opens and any rightward speed closes; with no horizontal speed
                // the position decides: with a 200 px menu, left -120 is past -100 and opens, -80
                // closes.
                if (xvel < 0 || (xvel == 0 && content.getLeft() < -menuWidth() / 2)) {
                    open();
                } else {
                    close();
                }
            }
        });
    }

    private int menuWidth() {
        // 0 when there is no menu, which pins the content at left 0.
        return menu == null ? 0 : menu.getWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        // The second child is optional; any children after it are not dragged and keep
        // FrameLayout's placement.
        menu = getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout places every child first, and the two below are then placed again.
        super.onLayout(changed, left, top, right, bottom);
        if (content != null && menu != null) {
            // Placing from the open flag stops a relayout from snapping an open row shut: open
            // with a 200 px menu puts the content at -200 and the menu starting at its right edge.
            int offset = open ? -menuWidth() : 0;
            content.layout(offset, 0, offset + content.getMeasuredWidth(), content.getMeasuredHeight());
            menu.layout(content.getRight(), 0, content.getRight() + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    /**
     * Only one listener of each kind is held; a new call replaces the previous one.
     */
    public void setDragChangeListener(OnDragChangeListener listener) {
        onDragChangeListener = listener;
    }

    public void setDragChangeListener(DragChangeListener listener) {
        dragChangeListener = listener;
    }

    /**
     * Called from onViewPositionChanged, so it runs on each step of a finger drag and of a settle
     * animation.
     */
    private void dragging() {
        if (onDragChangeListener != null) {
            onDragChangeListener.onDragging(this);
        }
        if (dragChangeListener != null) {
            dragChangeListener.onDrag(this);
            dragChangeListener.onDragging(this);
        }
    }

    /**
     * Sends onStartOpen, sets open, starts the slide to -menuWidth and then sends onOpen straight
     * away, so onOpen arrives as the slide begins, not when it finishes.
     */
    public void open() {
        if (onDragChangeListener != null) {
            onDragChangeListener.onStartOpen(this);
        }
        if (dragChangeListener != null) {
            dragChangeListener.onStartOpen(this);
        }
        open = true;
        // smoothSlideViewTo returns true while motion remains; postInvalidateOnAnimation makes
        // computeScroll run to carry it on.
        if (content != null && dragHelper.smoothSlideViewTo(content, -menuWidth(), 0)) {
            postInvalidateOnAnimation();
        }
        if (onDragChangeListener != null) {
            onDragChangeListener.onOpen(this);
        }
        if (dragChangeListener != null) {
            dragChangeListener.onOpen(this);
        }
    }

    /**
     * Mirrors open(): onStartClose, then the slide back to 0, then onClose at once.
     */
    public void close() {
        if (onDragChangeListener != null) {
            onDragChangeListener.onStartClose(this);
        }
        if (dragChangeListener != null) {
            dragChangeListener.onStartClose(this);
        }
        open = false;
        if (content != null && dragHelper.smoothSlideViewTo(content, 0, 0)) {
            postInvalidateOnAnimation();
        }
        if (onDragChangeListener != null) {
            onDragChangeListener.onClose(this);
        }
        if (dragChangeListener != null) {
            dragChangeListener.onClose(this);
        }
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public void computeScroll() {
        // Advances the settle by one frame and keeps asking for frames until the helper reports
        // the content at rest.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the helper take the gesture away from children once it sees a horizontal drag past
        // the touch slop.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move
        // and the release.
        return true;
    }
}
