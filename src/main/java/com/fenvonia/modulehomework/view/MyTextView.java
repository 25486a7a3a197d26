/*
 * Scrolls its text inside a scrolling parent and keeps the parent from intercepting touches until
 * the scroll reaches offset 0 or maxScrollY. At that edge scrolledToEdge is set and the parent may
 * intercept again. dispatchTouchEvent then cancels the remaining events of the gesture, and each
 * ACTION_DOWN clears the flag.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {
    private boolean scrolledToEdge = false;
    private int maxScrollY;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scrolledToEdge = false;
        }
        if (scrolledToEdge) {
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
        // Content height plus padding minus view height; for example, 1200 + 20 - 400 = 820.
        maxScrollY = textHeight + padding - height;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t == maxScrollY || t == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            scrolledToEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean touchEvent = super.onTouchEvent(event);
        // Once an edge has been reached in this gesture, the parent is no longer asked to stop
        // intercepting.
        if (!scrolledToEdge) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return touchEvent;
    }
}
