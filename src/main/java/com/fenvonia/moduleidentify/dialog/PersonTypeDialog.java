/*
 * A dialog for choosing one of three person types, coded "0", "1" and "2", from a radio group,
 * with a single OK button. Construction runs init, which sets the layout, makes the window 40 dp
 * narrower than the display and binds the views. After that the caller can preselect a type with
 * setSelected and attach a checked-change listener and an OK listener. The dialog stores no choice
 * itself; the selection is reported only through the listener the caller registers.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;

public class PersonTypeDialog extends Dialog {
    @BindView(R2.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R2.id.rb_pt0)
    RadioButton rbPt0;
    @BindView(R2.id.rb_pt1)
    RadioButton rbPt1;
    @BindView(R2.id.rb_pt2)
    RadioButton rbPt2;
    @BindView(R2.id.rg_persontype)
    RadioGroup rgPersontype;
    @BindView(R2.id.dialog_info_OK)
    Button dialogInfoOK;
    @BindView(R2.id.ll_btn)
    LinearLayout llBtn;

    public PersonTypeDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public PersonTypeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    protected PersonTypeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_person_type);
        setProperty(40);
        ButterKnife.bind(this);
    }

    /**
     * RadioGroup.check fires this listener, so registering it before setSelected means the
     * preselection is reported too.
     */
    public void setPersonTypeListener(RadioGroup.OnCheckedChangeListener l) {
        rgPersontype.setOnCheckedChangeListener(l);
    }

    public void setOKListener(View.OnClickListener l) {
        dialogInfoOK.setOnClickListener(l);
    }

    /**
     * For example, "1" checks rb_pt1 and unchecks the others in the group. Any string other than
     * "0", "1" or "2" leaves the current check unchanged. A null argument throws
     * NullPointerException, because a switch on a String calls its hashCode.
     */
    public void setSelected(String personType) {
        switch (personType) {
            case "0":
                rgPersontype.check(R.id.rb_pt0);
                break;
            case "1":
                rgPersontype.check(R.id.rb_pt1);
                break;
            case "2":
                rgPersontype.check(R.id.rb_pt2);
                break;
            default:
                break;
        }
    }

    /**
     * Same sizing as IdentifyDialog: the display width less mSize dp, with the window background
     * removed.
     */
    protected void setProperty(int mSize) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (this.getWindow().getWindowManager().getDefaultDisplay().getWidth()) - SizeUtil.dp2px(mSize);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }
}
