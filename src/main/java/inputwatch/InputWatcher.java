/*
 * Collects the inputs and the button through addView and setMain, then build registers this one
 * object as the TextWatcher of every input and sets the button's state once. After that, each text
 * change rechecks all inputs, not only the one that changed, so the button follows the whole form.
 * Inputs added after build are never watched.
 */
package inputwatch;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a form's main button only while every watched input holds text:
 * with(activity).addView(a).addView(b).setMain(button).build().
 */
public final class InputWatcher implements TextWatcher {
    private final List<TextView> inputs = new ArrayList<>();
    private View button;

    private InputWatcher() {
    }

    /**
     * The activity argument is not used; each call yields a fresh, empty watcher.
     */
    public static InputWatcher with(Activity activity) {
        return new InputWatcher();
    }

    public InputWatcher addView(TextView input) {
        inputs.add(input);
        return this;
    }

    public InputWatcher setMain(View view) {
        button = view;
        return this;
    }

    public InputWatcher build() {
        for (TextView input : inputs) {
            input.addTextChangedListener(this);
        }
        // Sets the starting state, so a form opened empty begins with its button disabled and a
        // prefilled one begins enabled.
        update();
        return this;
    }

    private void update() {
        // Without setMain there is nothing to toggle, so the check is skipped.
        if (button == null) {
            return;
        }
        // With no inputs added the loop never runs, and the button ends up enabled.
        boolean filled = true;
        for (TextView input : inputs) {
            // isEmpty is true for null or zero-length text; text of only spaces counts as filled.
            if (TextUtils.isEmpty(input.getText())) {
                filled = false;
            }
        }
        button.setEnabled(filled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        update();
    }
}
