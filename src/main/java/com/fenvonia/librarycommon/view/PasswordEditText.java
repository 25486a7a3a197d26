/*
 * A text field that starts with its input masked and an eye icon in its end slot; lifting a finger
 * over the icon flips between masked and plain text and records the state in shown, which
 * isPasswordShown reports.
 */
package com.fenvonia.librarycommon.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** A password field with an eye at its end that shows or hides the password. */
public class PasswordEditText extends AppCompatEditText {
    /**
     * Placed in the end slot in place of any end drawable from the layout, and drawn at half its
     * intrinsic size.
     */
    private final Drawable eye;
    /**
     * Starts false, matching the masked transformation set in the constructor.
     */
    private boolean shown;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The password input variation shapes the keyboard, while the transformation method masks
        // what is drawn; both are set.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        eye = context.getResources().getDrawable(android.R.drawable.ic_menu_view);
        eye.setBounds(0, 0, eye.getIntrinsicWidth() / 2, eye.getIntrinsicHeight() / 2);
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], eye, d[3]);
    }

    /** Whether the password is shown as text. */
    public boolean isPasswordShown() {
        return shown;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any up event in the hit zone toggles: width 600, paddingEnd 20 and an icon 24 wide give
        // x above 556.
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingEnd() - eye.getBounds().width()) {
            shown = !shown;
            setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Puts the cursor after the last character once the display mode changes.
            setSelection(length());
            // Consumes the up event, so the tap toggles the mode and goes no further into the edit
            // text's own handling.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
