/* Stand-in for com.afollestad.material-dialogs:core 0.9.x (its served build needs the old support
 * library): a plain Dialog made by the Builder with a title, a text, an optional spinner, an optional
 * single- or multi-choice list, an optional text input and positive / negative buttons. */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class MaterialDialog extends Dialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public interface ListCallbackMultiChoice {
        boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    private final Builder builder;
    private final TextView contentView;
    private EditText inputView;
    private final List<CompoundHolder> choices = new ArrayList<>();

    private static final class CompoundHolder {
        final android.widget.CompoundButton button;
        final CharSequence text;

        CompoundHolder(android.widget.CompoundButton button, CharSequence text) {
            this.button = button;
            this.text = text;
        }
    }

    protected MaterialDialog(final Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context c = builder.context;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (24 * c.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        if (builder.title != null) {
            TextView title = new TextView(c);
            title.setText(builder.title);
            root.addView(title);
            setTitle(builder.title);
        }
        if (builder.progress) {
            ProgressBar bar = new ProgressBar(c);
            bar.setIndeterminate(builder.indeterminate);
            root.addView(bar);
        }
        contentView = new TextView(c);
        contentView.setText(builder.content);
        contentView.setVisibility(builder.content == null ? View.GONE : View.VISIBLE);
        root.addView(contentView);
        if (builder.items != null) {
            if (builder.singleChoiceCallback != null) {
                RadioGroup group = new RadioGroup(c);
                for (int i = 0; i < builder.items.size(); i++) {
                    final int which = i;
                    final RadioButton rb = new RadioButton(c);
                    rb.setId(View.generateViewId());
                    rb.setText(builder.items.get(i));
                    rb.setChecked(i == builder.selectedIndex);
                    rb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.selectedIndex = which;
                            if (builder.positiveText == null) {
                                boolean ok = builder.singleChoiceCallback.onSelection(MaterialDialog.this, rb, which, builder.items.get(which));
                                if (ok && builder.autoDismiss) {
                                    dismiss();
                                }
                            }
                        }
                    });
                    group.addView(rb);
                    choices.add(new CompoundHolder(rb, builder.items.get(i)));
                }
                root.addView(group);
            } else {
                for (int i = 0; i < builder.items.size(); i++) {
                    CheckBox cb = new CheckBox(c);
                    cb.setText(builder.items.get(i));
                    cb.setChecked(builder.selectedIndices != null && Arrays.asList(builder.selectedIndices).contains(i));
                    root.addView(cb);
                    choices.add(new CompoundHolder(cb, builder.items.get(i)));
                }
            }
        }
        if (builder.inputCallback != null) {
            inputView = new EditText(c);
            inputView.setHint(builder.inputHint);
            inputView.setText(builder.inputPrefill);
            if (builder.inputType != -1) {
                inputView.setInputType(builder.inputType);
            }
            if (builder.inputMax > 0) {
                inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.inputMax)});
            }
            root.addView(inputView);
        }
        LinearLayout buttons = new LinearLayout(c);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (builder.negativeText != null) {
            buttons.addView(button(c, builder.negativeText, DialogAction.NEGATIVE));
        }
        if (builder.positiveText != null) {
            buttons.addView(button(c, builder.positiveText, DialogAction.POSITIVE));
        }
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setCancelable(builder.cancelable);
    }

    private Button button(Context c, CharSequence text, final DialogAction action) {
        Button b = new Button(c);
        b.setText(text);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAction(action);
            }
        });
        return b;
    }

    private void onAction(DialogAction action) {
        boolean dismiss = builder.autoDismiss;
        if (action == DialogAction.POSITIVE) {
            if (builder.singleChoiceCallback != null && builder.items != null) {
                int w = builder.selectedIndex;
                CharSequence t = w >= 0 && w < builder.items.size() ? builder.items.get(w) : null;
                View v = w >= 0 && w < choices.size() ? choices.get(w).button : null;
                dismiss = builder.singleChoiceCallback.onSelection(this, v, w, t) && dismiss;
            } else if (builder.multiChoiceCallback != null) {
                List<Integer> which = new ArrayList<>();
                List<CharSequence> texts = new ArrayList<>();
                for (int i = 0; i < choices.size(); i++) {
                    if (choices.get(i).button.isChecked()) {
                        which.add(i);
                        texts.add(choices.get(i).text);
                    }
                }
                dismiss = builder.multiChoiceCallback.onSelection(this, which.toArray(new Integer[0]),
                        texts.toArray(new CharSequence[0])) && dismiss;
            }
            if (builder.inputCallback != null) {
                CharSequence text = inputView.getText();
                if (!builder.inputAllowEmpty && text.length() == 0) {
                    return;
                }
                builder.inputCallback.onInput(this, text);
            }
            if (builder.onPositive != null) {
                builder.onPositive.onClick(this, action);
            }
        } else if (action == DialogAction.NEGATIVE && builder.onNegative != null) {
            builder.onNegative.onClick(this, action);
        }
        if (dismiss) {
            dismiss();
        }
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
        contentView.setVisibility(View.VISIBLE);
    }

    public EditText getInputEditText() {
        return inputView;
    }

    public Builder getBuilder() {
        return builder;
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected boolean cancelable = true;
        protected boolean autoDismiss = true;
        protected boolean progress;
        protected boolean indeterminate;
        protected List<CharSequence> items;
        protected int selectedIndex = -1;
        protected Integer[] selectedIndices;
        protected ListCallbackSingleChoice singleChoiceCallback;
        protected ListCallbackMultiChoice multiChoiceCallback;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;
        protected int inputType = -1;
        protected int inputMin;
        protected int inputMax;
        protected CharSequence inputHint;
        protected CharSequence inputPrefill;
        protected boolean inputAllowEmpty = true;
        protected InputCallback inputCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            this.progress = true;
            this.indeterminate = indeterminate;
            return this;
        }

        public Builder items(int arrayRes) {
            return items(context.getResources().getTextArray(arrayRes));
        }

        public Builder items(CharSequence... items) {
            this.items = new ArrayList<>(Arrays.asList(items));
            return this;
        }

        public Builder items(Collection<?> collection) {
            this.items = new ArrayList<>();
            for (Object o : collection) {
                this.items.add(String.valueOf(o));
            }
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.singleChoiceCallback = callback;
            return this;
        }

        public Builder itemsCallbackMultiChoice(Integer[] selectedIndices, ListCallbackMultiChoice callback) {
            this.selectedIndices = selectedIndices;
            this.multiChoiceCallback = callback;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        public Builder inputRange(int min, int max) {
            this.inputMin = min;
            this.inputMax = max;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmpty, InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmpty;
            this.inputCallback = callback;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            return input(hint, prefill, true, callback);
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
