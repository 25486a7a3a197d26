/*
 * Scrolls its own text inside a scrolling parent and hands the gesture back to the parent at the
 * top or bottom edge. onTouchEvent stops the parent from intercepting until onScrollChanged hits
 * an edge and sets touchBlocked. dispatchTouchEvent then cancels the rest of that gesture.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    private boolean touchBlocked = false;
    private int maxScrollY;

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Cleared before the check below, so the first event of each new gesture is never
            // cancelled.
            touchBlocked = false;
        }
        if (touchBlocked) {
            // The event object itself is changed, so super handles it as a cancel.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        int textHeight = layout.getHeight();
        int padding = getTotalPaddingTop() + getTotalPaddingBottom();
        int height = getMeasuredHeight();
        // Example: text 800 px, padding 40 and view height 300 give maxScrollY 540, the largest
        // vertical scroll offset.
        maxScrollY = textHeight + padding - height;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t == maxScrollY || t == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            touchBlocked = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean touchEvent = super.onTouchEvent(event);
        if (!touchBlocked) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return touchEvent;
    }

    private void init() {
    }

}
