/*
 * Shows a consent dialog whose text links to two documents, each opening PrivacyPolicyActivity
 * with a different "title" extra. The constructor inflates the layout and finds the three
 * TextViews, so the listener setters and applyClickableSpans can be used only after construction.
 * The links appear only once the caller invokes applyClickableSpans. The buttons do nothing until
 * the caller passes in listeners.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulelogin.activity.PrivacyPolicyActivity;

import res.LayoutIds;
import res.StyleIds;
import res.ViewIds;

public class PrivacyPolicyDialog extends Dialog {
    TextView policyTextView, cancelButton, confirmButton;

    /**
     * The span offsets in applyClickableSpans index into this exact text, so editing it means
     * recounting them.
     */
    private String headerText = "尊敬的用户，欢迎使用“学习部落Q”。\n在您使用前请仔细阅读《隐私政策》";
    private String agreementText = "和《用户服务条款》,学习部落将严格遵守您同意的各项条款使用您的信息，以便为您提供更好的服务。";


    public PrivacyPolicyDialog(Context context) {
        super(context, StyleIds.dialogTheme);
        initView();
    }

    public void initView() {
        setContentView(LayoutIds.privacyPolicyLayout);
        policyTextView = findViewById(ViewIds.policyTextView);
        cancelButton = findViewById(ViewIds.cancelButton);
        confirmButton = findViewById(ViewIds.confirmButton);

        setDialogWidth(50);
    }


    public void setOnConfirmListener(View.OnClickListener listener){
        confirmButton.setOnClickListener(listener);
    }

    public void setOnCancelListener(View.OnClickListener listener){
        cancelButton.setOnClickListener(listener);
    }

    public void applyClickableSpans() {
        SpannableStringBuilder headerClickableSpan = new SpannableStringBuilder(headerText);
        // Offsets 29 to 35 cover 《隐私政策》 at indexes 29 through 34, the last six characters of the
        // 35-character header, since the end index is exclusive.
        headerClickableSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtils.isIntervalClick()) {
                    Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
                    intent.putExtra("title", "隐私政策");
                    getContext().startActivity(intent);
                }
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding updateDrawState replaces the default link look with blue text and no
                // underline.
                ds.setColor(Color.parseColor("#0091FF"));
                ds.setUnderlineText(false);

            }
        }, 29, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder agreementClickableSpan = new SpannableStringBuilder(agreementText);
        // Offsets 1 to 9 are counted within agreementText alone and cover 《用户服务条款》 at indexes 1
        // through 8. Appending the builder later keeps them relative to this text.
        agreementClickableSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtils.isIntervalClick()) {
                    Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
                    intent.putExtra("title", "用户服务条款");
                    getContext().startActivity(intent);
                }
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#0091FF"));
                ds.setUnderlineText(false);

            }
        }, 1, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps on the text to the ClickableSpans. Without it, onClick
        // never fires.
        policyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        policyTextView.setText(headerClickableSpan);
        policyTextView.append(agreementClickableSpan);
        // A fully transparent highlight hides the background flash on a tapped link.
        policyTextView.setHighlightColor(Color.parseColor("#00000000"));
    }

    protected void setDialogWidth(int margen) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margen);
        // Clearing the decor view's padding keeps the window's default inset from shrinking the
        // content below the computed width.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawable(null);
    }


}
