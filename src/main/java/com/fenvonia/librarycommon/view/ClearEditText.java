/*
 * An edit text that shows a clear icon in its end compound-drawable slot only while it has focus
 * and holds text, and empties the field when that icon is tapped. A focus listener and a text
 * watcher both recompute visibility through showClear, which swaps only the end slot and keeps the
 * other three drawables. onTouchEvent treats a finger lifted within the icon's width inside the
 * end padding as a tap on it.
 */
package com.fenvonia.librarycommon.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text with a clear button at its end while it holds text and has the focus. */
public class ClearEditText extends AppCompatEditText {
    /**
     * The icon to show: the end drawable given in the layout if there is one, else the platform
     * clear-cancel icon.
     */
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative drawables is the end slot; it must be read here, before
        // showClear(false) below empties that slot.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // Bounds are half the intrinsic size, so a 48x48 icon is drawn at 24x24; the touch test
        // uses this bounds width, so the two stay in step.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth() / 2, clearDrawable.getIntrinsicHeight() / 2);
        // Setting this listener replaces any earlier one, and a later setOnFocusChangeListener
        // from outside would stop the icon reacting to focus.
        setOnFocusChangeListener((v, hasFocus) -> showClear(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // hasFocus() here is the view's own method; the icon appears on the first typed
                // character and hides when the text becomes empty.
                showClear(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts hidden even when the layout supplied an end drawable.
        showClear(false);
    }

    private void showClear(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon must be showing, and the hit zone is measured from the right edge: width 600,
        // paddingEnd 20 and an icon 24 wide give x above 556.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() > getWidth() - getPaddingEnd() - clearDrawable.getBounds().width()) {
            // Clearing the text fires onTextChanged with length 0, which hides the icon again;
            // returning true consumes the up event.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
