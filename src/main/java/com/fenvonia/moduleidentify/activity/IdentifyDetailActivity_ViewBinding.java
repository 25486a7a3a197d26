/*
 * Connects an IdentifyDetailActivity to the views of an already inflated layout using
 * ButterKnife's helpers, and routes clicks on its card views to the activity's handler methods.
 * The constructor does all the work in one pass: it looks up each id from IdRes under the given
 * source view, type-checks it, stores it in the matching field of the activity, and gives each of
 * the nine clickable cards a debouncing listener. The instance then holds the activity and those
 * nine card views until unbind() is called, which clears every field and listener it set. The
 * constructor must run once before unbind(), and unbind() may succeed only once.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

/**
 * Implements ButterKnife's Unbinder so the owner of this object can undo the binding through the
 * unbind() contract without knowing the concrete class.
 */
public class IdentifyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); unbind() uses a null here to detect,
     * and reject, a second call.
     */
    private IdentifyDetailActivity target;

    /**
     * Each of these nine fields keeps a reference to a card that received a click listener, so
     * unbind() can remove that listener later even after the activity's own card fields have been
     * set to null.
     */
    private View viewCvNotLink;
    private View viewCvLink;
    private View viewCvCheckLink;
    private View viewCvRejectLink;
    private View viewCvNotVerify;
    private View viewCvCheckVerify;
    private View viewCvRejectVerify;
    private View viewCvVerify;
    private View viewCvNotVerifyButLink;

    /**
     * Binds in a fixed order and stops at the first failure: if any id is missing under source, or
     * its view is not of the requested class, ButterKnife's helper throws and the remaining fields
     * stay unassigned. The quoted descriptions are only passed into those exception messages, so
     * they must keep naming the right field and method for the error to be readable.
     */
    public IdentifyDetailActivity_ViewBinding(final IdentifyDetailActivity target, View source) {
        this.target = target;

        // Scratch slot shared by all nine card lookups; each group overwrites it, so its value is
        // only meaningful between a card's findRequiredView call and the end of its listener
        // setup.
        View view;
        // findRequiredViewAsType both finds the view and casts it to the given class, so a layout
        // change that swaps the widget type fails here at bind time rather than at a later use of
        // the field.
        target.tbIdentify = Utils.findRequiredViewAsType(source, IdRes.tb_identify, "field 'tbIdentify'", Toolbar.class);
        // Bound as a plain View with no cast, so any widget type under this id is accepted.
        target.viewColorAccent = Utils.findRequiredView(source, IdRes.view_color_accent, "field 'viewColorAccent'");
        target.ivIconNotLink = Utils.findRequiredViewAsType(source, IdRes.iv_icon_not_link, "field 'ivIconNotLink'", ImageView.class);
        target.tvTitleNotLink1 = Utils.findRequiredViewAsType(source, IdRes.tv_title_not_link_1, "field 'tvTitleNotLink1'", TextView.class);
        target.tvTitleNotLink2 = Utils.findRequiredViewAsType(source, IdRes.tv_title_not_link_2, "field 'tvTitleNotLink2'", TextView.class);
        target.ivArrowNotLink = Utils.findRequiredViewAsType(source, IdRes.iv_arrow_not_link, "field 'ivArrowNotLink'", ImageView.class);
        // For clickable cards the lookup and the cast are split: the untyped view is kept for the
        // listener and for viewCvNotLink, while castView produces the CardView stored in the
        // activity. The description names both the field and the click method, so a missing view
        // reports both in the error.
        view = Utils.findRequiredView(source, IdRes.cv_not_link, "field 'cvNotLink' and method 'onCvNotLinkClicked'");
        target.cvNotLink = Utils.castView(view, IdRes.cv_not_link, "field 'cvNotLink'", CardView.class);
        // Saved here and not read back from target.cvNotLink, because unbind() nulls the
        // activity's fields before it clears listeners.
        viewCvNotLink = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks that arrive while an
        // earlier click from any of its listeners is still being handled, so a fast double tap
        // calls the handler once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls the activity without passing clickedView, so the handler cannot tell which
                // view fired and depends only on which card's listener it is. The anonymous class
                // captures the constructor's final target, which keeps the activity reachable from
                // the card until unbind() removes the listener.
                target.onCvNotLinkClicked();
            }
        });
        target.ivIconLink = Utils.findRequiredViewAsType(source, IdRes.iv_icon_link, "field 'ivIconLink'", ImageView.class);
        target.tvTitleLink1 = Utils.findRequiredViewAsType(source, IdRes.tv_title_link_1, "field 'tvTitleLink1'", TextView.class);
        target.tvTitleLink2 = Utils.findRequiredViewAsType(source, IdRes.tv_title_link_2, "field 'tvTitleLink2'", TextView.class);
        target.ivArrowLink = Utils.findRequiredViewAsType(source, IdRes.iv_arrow_link, "field 'ivArrowLink'", ImageView.class);
        view = Utils.findRequiredView(source, IdRes.cv_link, "field 'cvLink' and method 'onCvLinkClicked'");
        target.cvLink = Utils.castView(view, IdRes.cv_link, "field 'cvLink'", CardView.class);
        viewCvLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCvLinkClicked();
            }
        });
        target.ivIconCheckLink = Utils.findRequiredViewAsType(source, IdRes.iv_icon_check_link, "field 'ivIconCheckLink'", ImageView.class);
        target.tvTitleCheckLink1 = Utils.findRequiredViewAsType(source, IdRes.tv_title_check_link_1, "field 'tvTitleCheckLink1'", TextView.class);
        target.tvTitleCheckLink2 = Utils.findRequiredViewAsType(source, IdRes.tv_title_check_link_2, "field 'tvTitleCheckLink2'", TextView.class);
        target.ivArrowCheckLink = Utils.findRequiredViewAsType(source, IdRes.iv_arrow_check_link, "field 'ivArrowCheckLink'", ImageView.class);
        target.tvTitleCheckLink3 = Utils.findRequiredViewAsType(source, IdRes.tv_title_check_link_3, "field 'tvTitleCheckLink3'", TextView.class);
        view = Utils.findRequiredView(source, IdRes.cv_check_link, "field 'cvCheckLink' and method 'onCvCheckLinkClicked'");
        target.cvCheckLink = Utils.castView(view, IdRes.cv_check_link, "field 'cvCheckLink'", CardView.class);
        viewCvCheckLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCvCheckLinkClicked();
            }
        });
        target.ivIconRejectLink = Utils.findRequiredViewAsType(source, IdRes.iv_icon_reject_link, "field 'ivIconRejectLink'", ImageView.class);
        target.tvTitleRejectLink1 = Utils.findRequiredViewAsType(source, IdRes.tv_title_reject_link_1, "field 'tvTitleRejectLink1'", TextView.class);
        target.tvTitleRejectLink2 = Utils.findRequiredViewAsType(source, IdRes.tv_title_reject_link_2, "field 'tvTitleRejectLink2'", TextView.class);
        target.ivArrowRejectLink = Utils.findRequiredViewAsType(source, IdRes.iv_arrow_reject_link, "field 'ivArrowRejectLink'", ImageView.class);
        target.tvTitleRejectLink3 = Utils.findRequiredViewAsType(source, IdRes.tv_title_reject_link_3, "field 'tvTitleRejectLink3'", TextView.class);
        view = Utils.findRequiredView(source, IdRes.cv_reject_link, "field 'cvRejectLink' and method 'onCvRejectLinkClicked'");
        target.cvRejectLink = Utils.castView(view, IdRes.cv_reject_link, "field 'cvRejectLink'", CardView.class);
        viewCvRejectLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCvRejectLinkClicked();
            }
        });
        // A constraint Barrier is looked up the same way as the visible widgets, so a missing
        // barrier id fails the bind just like a missing card.
        target.barrierLinkBottom = Utils.findRequiredViewAsType(source, IdRes.barrier_link_bottom, "field 'barrierLinkBottom'", Barrier.class);
        target.ivIconNotVerify = Utils.findRequiredViewAsType(source, IdRes.iv_icon_not_verify, "field 'ivIconNotVerify'", ImageView.class);
        target.tvTitleNotVerify1 = Utils.findRequiredViewAsType(source, IdRes.tv_title_not_verify_1, "field 'tvTitleNotVerify1'", TextView.class);
        target.tvTitleNotVerify2 = Utils.findRequiredViewAsType(source, IdRes.tv_title_not_verify_2, "field 'tvTitleNotVerify2'", TextView.class);
        target.ivArrowNotVerify = Utils.findRequiredViewAsType(source, IdRes.iv_arrow_not_verify, "field 'ivArrowNotVerify'", ImageView.class);
        view = Utils.findRequiredView(source, IdRes.cv_not_verify, "field 'cvNotVerify' and method 'onCvNotVerifyClicked'");
        target.cvNotVerify = Utils.castView(view, IdRes.cv_not_verify, "field 'cvNotVerify'", CardView.class);
        viewCvNotVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCvNotVerifyClicked();
            }
        });
        // Each of the remaining card groups follows the same pattern: the icon, the title
        // TextViews, the arrow, and then the card with its click listener. Groups for check and
        // reject states have a third title view.
        target.ivIconNotVerifyButLink = Utils.findRequiredViewAsType(source, IdRes.iv_icon_not_verify_but_link, "field 'ivIconNotVerifyButLink'", ImageView.class);
        target.tvTitleNotVerifyButLink1 = Utils.findRequiredViewAsType(source, IdRes.tv_title_not_verify_but_link_1, "field 'tvTitleNotVerifyButLink1'", TextView.class);
        target.tvTitleNotVerifyButLink2 = Utils.findRequiredViewAsType(source, IdRes.tv_title_not_verify_but_link_2, "field 'tvTitleNotVerifyButLink2'", TextView.class);
        target.ivArrowNotVerifyButLink = Utils.findRequiredViewAsType(source, IdRes.iv_arrow_not_verify_but_link, "field 'ivArrowNotVerifyButLink'", ImageView.class);
        // Binding the card last in each group means a missing card id throws only after that
        // group's icon and text fields are already set on the activity.
        view = Utils.findRequiredView(source, IdRes.cv_not_verify_but_link, "field 'cvNotVerifyButLink' and method 'onCvNotVerifyButLinkClicked'");
        target.cvNotVerifyButLink = Utils.castView(view, IdRes.cv_not_verify_but_link, "field 'cvNotVerifyButLink'", CardView.class);
        viewCvNotVerifyButLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCvNotVerifyButLinkClicked();
            }
        });
        target.ivIconRejectVerify = Utils.findRequiredViewAsType(source, IdRes.iv_icon_reject_verify, "field 'ivIconRejectVerify'", ImageView.class);
        target.tvTitleRejectVerify1 = Utils.findRequiredViewAsType(source, IdRes.tv_title_reject_verify_1, "field 'tvTitleRejectVerify1'", TextView.class);
        target.tvTitleRejectVerify2 = Utils.findRequiredViewAsType(source, IdRes.tv_title_reject_verify_2, "field 'tvTitleRejectVerify2'", TextView.class);
        target.ivArrowRejectVerify = Utils.findRequiredViewAsType(source, IdRes.iv_arrow_reject_verify, "field 'ivArrowRejectVerify'", ImageView.class);
        view = Utils.findRequiredView(source, IdRes.cv_reject_verify, "field 'cvRejectVerify' and method 'onCvRejectVerifyClicked'");
        target.cvRejectVerify = Utils.castView(view, IdRes.cv_reject_verify, "field 'cvRejectVerify'", CardView.class);
        viewCvRejectVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCvRejectVerifyClicked();
            }
        });
        target.ivIconCheckVerify = Utils.findRequiredViewAsType(source, IdRes.iv_icon_check_verify, "field 'ivIconCheckVerify'", ImageView.class);
        target.tvTitleCheckVerify1 = Utils.findRequiredViewAsType(source, IdRes.tv_title_check_verify_1, "field 'tvTitleCheckVerify1'", TextView.class);
        target.tvTitleCheckVerify2 = Utils.findRequiredViewAsType(source, IdRes.tv_title_check_verify_2, "field 'tvTitleCheckVerify2'", TextView.class);
        target.ivArrowCheckVerify = Utils.findRequiredViewAsType(source, IdRes.iv_arrow_check_verify, "field 'ivArrowCheckVerify'", ImageView.class);
        target.tvTitleCheckVerify3 = Utils.findRequiredViewAsType(source, IdRes.tv_title_check_verify_3, "field 'tvTitleCheckVerify3'", TextView.class);
        view = Utils.findRequiredView(source, IdRes.cv_check_verify, "field 'cvCheckVerify' and method 'onCvCheckVerifyClicked'");
        target.cvCheckVerify = Utils.castView(view, IdRes.cv_check_verify, "field 'cvCheckVerify'", CardView.class);
        viewCvCheckVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCvCheckVerifyClicked();
            }
        });
        target.ivIconVerify = Utils.findRequiredViewAsType(source, IdRes.iv_icon_verify, "field 'ivIconVerify'", ImageView.class);
        target.tvTitleVerify1 = Utils.findRequiredViewAsType(source, IdRes.tv_title_verify_1, "field 'tvTitleVerify1'", TextView.class);
        target.tvTitleVerify2 = Utils.findRequiredViewAsType(source, IdRes.tv_title_verify_2, "field 'tvTitleVerify2'", TextView.class);
        target.ivArrowVerify = Utils.findRequiredViewAsType(source, IdRes.iv_arrow_verify, "field 'ivArrowVerify'", ImageView.class);
        view = Utils.findRequiredView(source, IdRes.cv_verify, "field 'cvVerify' and method 'onCvVerifyClicked'");
        target.cvVerify = Utils.castView(view, IdRes.cv_verify, "field 'cvVerify'", CardView.class);
        viewCvVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCvVerifyClicked();
            }
        });
        // This reject-verify title is bound apart from the rest of its group, after all cards. It
        // is still required, so a layout without it fails the whole bind, and unbind() clears it
        // like every other field.
        target.tvTitleRejectVerify3 = Utils.findRequiredViewAsType(source, IdRes.tv_title_reject_verify_3, "field 'tvTitleRejectVerify3'", TextView.class);
    }

    /**
     * Reverses the constructor: nulls every field it assigned on the activity, then detaches the
     * nine click listeners and drops this object's references to those cards.
     */
    @Override
    public void unbind() {
        // Copied to a local so the method can keep using the activity after this.target has been
        // cleared just below.
        IdentifyDetailActivity target = this.target;
        // A second call, or a call on an instance whose target was never set, fails here before
        // any field is touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that if anything later in this method throws, a repeated call still
        // stops at the check above and does not run a partial unbind again.
        this.target = null;

        // Every field the constructor assigned is listed here, so adding a binding in the
        // constructor without a matching line here leaves the activity holding that view after
        // unbind.
        target.tbIdentify = null;
        target.viewColorAccent = null;
        target.ivIconNotLink = null;
        target.tvTitleNotLink1 = null;
        target.tvTitleNotLink2 = null;
        target.ivArrowNotLink = null;
        target.cvNotLink = null;
        target.ivIconLink = null;
        target.tvTitleLink1 = null;
        target.tvTitleLink2 = null;
        target.ivArrowLink = null;
        target.cvLink = null;
        target.ivIconCheckLink = null;
        target.tvTitleCheckLink1 = null;
        target.tvTitleCheckLink2 = null;
        target.ivArrowCheckLink = null;
        target.tvTitleCheckLink3 = null;
        target.cvCheckLink = null;
        target.ivIconRejectLink = null;
        target.tvTitleRejectLink1 = null;
        target.tvTitleRejectLink2 = null;
        target.ivArrowRejectLink = null;
        target.tvTitleRejectLink3 = null;
        target.cvRejectLink = null;
        target.barrierLinkBottom = null;
        target.ivIconNotVerify = null;
        target.tvTitleNotVerify1 = null;
        target.tvTitleNotVerify2 = null;
        target.ivArrowNotVerify = null;
        target.cvNotVerify = null;
        target.ivIconNotVerifyButLink = null;
        target.tvTitleNotVerifyButLink1 = null;
        target.tvTitleNotVerifyButLink2 = null;
        target.ivArrowNotVerifyButLink = null;
        target.cvNotVerifyButLink = null;
        target.ivIconRejectVerify = null;
        target.tvTitleRejectVerify1 = null;
        target.tvTitleRejectVerify2 = null;
        target.ivArrowRejectVerify = null;
        target.cvRejectVerify = null;
        target.ivIconCheckVerify = null;
        target.tvTitleCheckVerify1 = null;
        target.tvTitleCheckVerify2 = null;
        target.ivArrowCheckVerify = null;
        target.tvTitleCheckVerify3 = null;
        target.cvCheckVerify = null;
        target.ivIconVerify = null;
        target.tvTitleVerify1 = null;
        target.tvTitleVerify2 = null;
        target.ivArrowVerify = null;
        target.cvVerify = null;
        target.tvTitleRejectVerify3 = null;

        // Removing each listener breaks the reference from the card back to the activity through
        // the captured target; nulling only the activity's fields would leave the cards pointing
        // at it.
        viewCvNotLink.setOnClickListener(null);
        viewCvNotLink = null;
        viewCvLink.setOnClickListener(null);
        viewCvLink = null;
        viewCvCheckLink.setOnClickListener(null);
        viewCvCheckLink = null;
        viewCvRejectLink.setOnClickListener(null);
        viewCvRejectLink = null;
        viewCvNotVerify.setOnClickListener(null);
        viewCvNotVerify = null;
        viewCvNotVerifyButLink.setOnClickListener(null);
        viewCvNotVerifyButLink = null;
        viewCvRejectVerify.setOnClickListener(null);
        viewCvRejectVerify = null;
        viewCvCheckVerify.setOnClickListener(null);
        viewCvCheckVerify = null;
        // The listeners are cleared in an order different from the constructor's, which has no
        // effect because each card is handled independently; what matters is that all nine saved
        // views appear here.
        viewCvVerify.setOnClickListener(null);
        viewCvVerify = null;
    }
}
