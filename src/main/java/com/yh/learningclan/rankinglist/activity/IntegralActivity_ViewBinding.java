/*
 * Connects an IntegralActivity to the views of an already-inflated layout. The constructor looks
 * up every required id under the given root and stores each view in the matching activity field.
 * For thirty of those views it also installs a debounced click listener that calls a no-argument
 * method on the activity. The same thirty views are kept in this object's own fields, because
 * unbind nulls the activity's fields first and still needs those views to detach their listeners.
 * Calls must come in the order construct, then unbind once; a second unbind throws.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.R;

/**
 * Callers hold this as a butterknife Unbinder and call unbind when the activity's views are no
 * longer used. Its only state is the target activity and the thirty clickable views; views without
 * a handler are written to the activity and never kept here.
 */
public class IntegralActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set in the constructor and nulled at the start of unbind. Its null value
     * afterwards is what makes a repeated unbind fail.
     */
    private IntegralActivity activity;
    /**
     * Each field of this kind holds the same View object that the constructor wrote into the
     * corresponding activity field, before the cast. It exists only so unbind can call
     * setOnClickListener(null) on it after the activity's field is already null. Adding a new
     * clickable view means adding a field here, assigning it in the constructor and clearing it in
     * unbind.
     */
    private View creditsExchangeView;
    private View integralSubsidiaryView;
    private View everydayLearnView;
    private View everydayGetView;
    /**
     * The learn/get fields are declared in a slightly different order from the one the constructor
     * binds them in, with get2 before learn2. This has no effect, because each field is written
     * and cleared independently.
     */
    private View learn1View;
    private View get1View;
    private View get2View;
    private View learn2View;
    private View get3View;
    private View learn3View;
    private View get4View;
    private View learn4View;
    private View get5View;
    private View learn5View;
    private View get6View;
    private View learn6View;
    private View get7View;
    private View learn7View;
    private View get8View;
    private View learn8View;
    /**
     * The seven date views are the only clickable views among the row of seven weeks and seven
     * hooks; the week and hook views keep no field here.
     */
    private View date1View;
    private View date2View;
    private View date3View;
    private View date4View;
    private View date5View;
    private View date6View;
    private View date7View;
    /**
     * The three package views are the last clickable views the constructor binds and the last that
     * unbind detaches.
     */
    private View package1View;
    private View package2View;
    private View package3View;

    /**
     * The source view must already contain every id used below, so this runs after the layout is
     * inflated. If an id is missing or has the wrong type, the butterknife lookup throws
     * IllegalStateException with the quoted description in its message. Construction then stops
     * part way: fields assigned and listeners installed before the failing line stay in place, and
     * no binding object is returned to unbind them.
     */
    public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
        // Remembered so that unbind clears exactly the fields of this activity and can tell a
        // second call from the first.
        this.activity = target;

        // findRequiredViewAsType does the lookup and the type check in one call. The quoted text
        // is used only in the exception message, so it has no effect at runtime unless the lookup
        // fails.
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
        // For a clickable view the lookup and the cast are split. The uncast View is kept for the
        // listener and for unbind, while castView checks the type for the activity field. The
        // description names both the field and the handler method, so a missing id reports both.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_credits_exchange, "field 'tvCreditsExchange' and method 'onTvCreditsExchangeClicked'");
        target.tvCreditsExchange = Utils.castView(view, R.id.tv_credits_exchange, "field 'tvCreditsExchange'", TextView.class);
        this.creditsExchangeView = view;
        // A DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled. The library re-enables clicks through a task posted to the main thread.
        // Its enabled flag is shared by all such listeners, so two fast taps on different bound
        // views run only the first handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no arguments, so the clicked view v is ignored. The activity
                // can tell the clicks apart only by which method is called.
                target.onTvCreditsExchangeClicked();
            }
        });
        // This layout is only looked up and has no click handler, so it has no field in this class
        // and unbind touches only the activity field.
        target.rlIntegral = Utils.findRequiredViewAsType(source, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
        // Each clickable view gets its own local (view, view2, and so on) only to keep the blocks
        // apart. The copy that outlives the constructor is the one stored in the binding field on
        // the next lines.
        View view2;
        view2 = Utils.findRequiredView(source, R.id.tv_integral_subsidiary, "field 'tvIntegralSubsidiary' and method 'onTvIntegralSubsidiaryClicked'");
        target.tvIntegralSubsidiary = Utils.castView(view2, R.id.tv_integral_subsidiary, "field 'tvIntegralSubsidiary'", TextView.class);
        this.integralSubsidiaryView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvIntegralSubsidiaryClicked();
            }
        });
        // Card views are checked against CardView. If the layout uses another class for this id,
        // the lookup throws instead of returning a view.
        target.cvSignIn = Utils.findRequiredViewAsType(source, R.id.cv_sign_in, "field 'cvSignIn'", CardView.class);
        View view3;
        view3 = Utils.findRequiredView(source, R.id.tv_everyday_learn, "field 'tvEverydayLearn' and method 'onTvEverydayLearnClicked'");
        target.tvEverydayLearn = Utils.castView(view3, R.id.tv_everyday_learn, "field 'tvEverydayLearn'", TextView.class);
        this.everydayLearnView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvEverydayLearnClicked();
            }
        });
        View view4;
        view4 = Utils.findRequiredView(source, R.id.tv_everyday_get, "field 'tvEverydayGet' and method 'onTvEverydayGetClicked'");
        target.tvEverydayGet = Utils.castView(view4, R.id.tv_everyday_get, "field 'tvEverydayGet'", TextView.class);
        this.everydayGetView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvEverydayGetClicked();
            }
        });
        // The has-get texts are plain lookups. Only the learn and get views next to them get
        // handlers, so each numbered task has two handlers and one passive text.
        target.tvEverydayHasGet = Utils.findRequiredViewAsType(source, R.id.tv_everyday_has_get, "field 'tvEverydayHasGet'", TextView.class);
        // A card is looked up before the tasks that follow it in this method. The bindings are
        // independent of each other, so changing the order of the lookups changes only which
        // missing id is reported first.
        target.cvDailyMission = Utils.findRequiredViewAsType(source, R.id.cv_daily_mission, "field 'cvDailyMission'", CardView.class);
        View view5;
        // Tasks 1 to 8 each repeat the same three steps: a clickable learn view, a clickable get
        // view and a has-get text, each with its own numbered handler method on the activity.
        view5 = Utils.findRequiredView(source, R.id.tv_learn_1, "field 'tvLearn1' and method 'onTvLearn1Clicked'");
        target.tvLearn1 = Utils.castView(view5, R.id.tv_learn_1, "field 'tvLearn1'", TextView.class);
        this.learn1View = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLearn1Clicked();
            }
        });
        View view6;
        view6 = Utils.findRequiredView(source, R.id.tv_get_1, "field 'tvGet1' and method 'onTvGet1Clicked'");
        target.tvGet1 = Utils.castView(view6, R.id.tv_get_1, "field 'tvGet1'", TextView.class);
        this.get1View = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvGet1Clicked();
            }
        });
        target.tvHasGet1 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_1, "field 'tvHasGet1'", TextView.class);
        View view7;
        view7 = Utils.findRequiredView(source, R.id.tv_learn_2, "field 'tvLearn2' and method 'onTvLearn2Clicked'");
        // The same pattern with task number 2. Each get handler maps to exactly one numbered
        // method, for example a tap on tv_get_2 calls onTvGet2Clicked and nothing else.
        target.tvLearn2 = Utils.castView(view7,  R.id.tv_learn_2, "field 'tvLearn2'", TextView.class);
        this.learn2View = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLearn2Clicked();
            }
        });
        View view8;
        view8 = Utils.findRequiredView(source, R.id.tv_get_2, "field 'tvGet2' and method 'onTvGet2Clicked'");
        target.tvGet2 = Utils.castView(view8, R.id.tv_get_2, "field 'tvGet2'", TextView.class);
        this.get2View = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvGet2Clicked();
            }
        });
        target.tvHasGet2 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_2, "field 'tvHasGet2'", TextView.class);
        // A card placed between tasks 2 and 3. Like the others it is a plain lookup with no
        // listener.
        target.cvLearningTask = Utils.findRequiredViewAsType(source, R.id.cv_learning_task, "field 'cvLearningTask'", CardView.class);
        View view9;
        view9 = Utils.findRequiredView(source, R.id.tv_learn_3, "field 'tvLearn3' and method 'onTvLearn3Clicked'");
        target.tvLearn3 = Utils.castView(view9, R.id.tv_learn_3, "field 'tvLearn3'", TextView.class);
        this.learn3View = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLearn3Clicked();
            }
        });
        View view10;
        view10 = Utils.findRequiredView(source, R.id.tv_get_3, "field 'tvGet3' and method 'onTvGet3Clicked'");
        target.tvGet3 = Utils.castView(view10, R.id.tv_get_3, "field 'tvGet3'", TextView.class);
        this.get3View = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvGet3Clicked();
            }
        });
        target.tvHasGet3 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_3, "field 'tvHasGet3'", TextView.class);
        View view11;
        view11 = Utils.findRequiredView(source, R.id.tv_learn_4, "field 'tvLearn4' and method 'onTvLearn4Clicked'");
        target.tvLearn4 = Utils.castView(view11, R.id.tv_learn_4, "field 'tvLearn4'", TextView.class);
        this.learn4View = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLearn4Clicked();
            }
        });
        View view12;
        view12 = Utils.findRequiredView(source, R.id.tv_get_4, "field 'tvGet4' and method 'onTvGet4Clicked'");
        target.tvGet4 = Utils.castView(view12, R.id.tv_get_4, "field 'tvGet4'", TextView.class);
        this.get4View = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvGet4Clicked();
            }
        });
        target.tvHasGet4 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_4, "field 'tvHasGet4'", TextView.class);
        View view13;
        view13 = Utils.findRequiredView(source, R.id.tv_learn_5, "field 'tvLearn5' and method 'onTvLearn5Clicked'");
        target.tvLearn5 = Utils.castView(view13, R.id.tv_learn_5, "field 'tvLearn5'", TextView.class);
        this.learn5View = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLearn5Clicked();
            }
        });
        View view14;
        view14 = Utils.findRequiredView(source, R.id.tv_get_5, "field 'tvGet5' and method 'onTvGet5Clicked'");
        target.tvGet5 = Utils.castView(view14, R.id.tv_get_5, "field 'tvGet5'", TextView.class);
        this.get5View = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvGet5Clicked();
            }
        });
        target.tvHasGet5 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_5, "field 'tvHasGet5'", TextView.class);
        // A card placed between tasks 5 and 6. Nothing in this class ties the card to the tasks
        // around it other than the order of these lookups.
        target.cvCycleTask = Utils.findRequiredViewAsType(source, R.id.cv_cycle_task, "field 'cvCycleTask'", CardView.class);
        View view15;
        view15 = Utils.findRequiredView(source, R.id.tv_learn_6, "field 'tvLearn6' and method 'onTvLearn6Clicked'");
        target.tvLearn6 = Utils.castView(view15, R.id.tv_learn_6, "field 'tvLearn6'", TextView.class);
        this.learn6View = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLearn6Clicked();
            }
        });
        View view16;
        view16 = Utils.findRequiredView(source, R.id.tv_get_6, "field 'tvGet6' and method 'onTvGet6Clicked'");
        target.tvGet6 = Utils.castView(view16, R.id.tv_get_6, "field 'tvGet6'", TextView.class);
        this.get6View = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvGet6Clicked();
            }
        });
        target.tvHasGet6 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_6, "field 'tvHasGet6'", TextView.class);
        View view17;
        view17 = Utils.findRequiredView(source, R.id.tv_learn_7, "field 'tvLearn7' and method 'onTvLearn7Clicked'");
        target.tvLearn7 = Utils.castView(view17, R.id.tv_learn_7, "field 'tvLearn7'", TextView.class);
        this.learn7View = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLearn7Clicked();
            }
        });
        View view18;
        view18 = Utils.findRequiredView(source, R.id.tv_get_7, "field 'tvGet7' and method 'onTvGet7Clicked'");
        target.tvGet7 = Utils.castView(view18, R.id.tv_get_7, "field 'tvGet7'", TextView.class);
        this.get7View = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvGet7Clicked();
            }
        });
        target.tvHasGet7 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_7, "field 'tvHasGet7'", TextView.class);
        View view19;
        view19 = Utils.findRequiredView(source, R.id.tv_learn_8, "field 'tvLearn8' and method 'onTvLearn8Clicked'");
        target.tvLearn8 = Utils.castView(view19, R.id.tv_learn_8, "field 'tvLearn8'", TextView.class);
        this.learn8View = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLearn8Clicked();
            }
        });
        // The last of the sixteen task listeners. The view is stored in get8View so that unbind
        // can clear it.
        View view20;
        view20 = Utils.findRequiredView(source, R.id.tv_get_8, "field 'tvGet8' and method 'onTvGet8Clicked'");
        target.tvGet8 = Utils.castView(view20, R.id.tv_get_8, "field 'tvGet8'", TextView.class);
        this.get8View = view20;
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvGet8Clicked();
            }
        });
        target.tvHasGet8 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_8, "field 'tvHasGet8'", TextView.class);
        // Seven week texts and seven hook layouts are bound in the order 1 to 7, with no handlers.
        // The activity writes to them directly through its fields.
        target.tvWeek1 = Utils.findRequiredViewAsType(source, R.id.tv_week_1, "field 'tvWeek1'", TextView.class);
        target.tvWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_week_2, "field 'tvWeek2'", TextView.class);
        target.tvWeek3 = Utils.findRequiredViewAsType(source, R.id.tv_week_3, "field 'tvWeek3'", TextView.class);
        target.tvWeek4 = Utils.findRequiredViewAsType(source, R.id.tv_week_4, "field 'tvWeek4'", TextView.class);
        target.tvWeek5 = Utils.findRequiredViewAsType(source, R.id.tv_week_5, "field 'tvWeek5'", TextView.class);
        target.tvWeek6 = Utils.findRequiredViewAsType(source, R.id.tv_week_6, "field 'tvWeek6'", TextView.class);
        target.tvWeek7 = Utils.findRequiredViewAsType(source, R.id.tv_week_7, "field 'tvWeek7'", TextView.class);
        target.rlHook1 = Utils.findRequiredViewAsType(source, R.id.rl_hook_1, "field 'rlHook1'", RelativeLayout.class);
        target.rlHook2 = Utils.findRequiredViewAsType(source, R.id.rl_hook_2, "field 'rlHook2'", RelativeLayout.class);
        target.rlHook3 = Utils.findRequiredViewAsType(source, R.id.rl_hook_3, "field 'rlHook3'", RelativeLayout.class);
        target.rlHook4 = Utils.findRequiredViewAsType(source, R.id.rl_hook_4, "field 'rlHook4'", RelativeLayout.class);
        target.rlHook5 = Utils.findRequiredViewAsType(source, R.id.rl_hook_5, "field 'rlHook5'", RelativeLayout.class);
        target.rlHook6 = Utils.findRequiredViewAsType(source, R.id.rl_hook_6, "field 'rlHook6'", RelativeLayout.class);
        target.rlHook7 = Utils.findRequiredViewAsType(source, R.id.rl_hook_7, "field 'rlHook7'", RelativeLayout.class);
        // Three already-received texts, bound like the three add-integral texts further down. Both
        // sets are plain lookups.
        target.tvAlreadyReceived1 = Utils.findRequiredViewAsType(source, R.id.tv_already_received_1, "field 'tvAlreadyReceived1'", TextView.class);
        target.tvAlreadyReceived2 = Utils.findRequiredViewAsType(source, R.id.tv_already_received_2, "field 'tvAlreadyReceived2'", TextView.class);
        target.tvAlreadyReceived3 = Utils.findRequiredViewAsType(source, R.id.tv_already_received_3, "field 'tvAlreadyReceived3'", TextView.class);
        View view21;
        // Dates 1 to 7 each dispatch to their own method. No index is passed, so the seven
        // handlers must exist as separate methods on the activity.
        view21 = Utils.findRequiredView(source, R.id.tv_date_1, "field 'tvDate1' and method 'onTvDate1Clicked'");
        target.tvDate1 = Utils.castView(view21, R.id.tv_date_1, "field 'tvDate1'", TextView.class);
        this.date1View = view21;
        view21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvDate1Clicked();
            }
        });
        View view22;
        view22 = Utils.findRequiredView(source, R.id.tv_date_2, "field 'tvDate2' and method 'onTvDate2Clicked'");
        target.tvDate2 = Utils.castView(view22, R.id.tv_date_2, "field 'tvDate2'", TextView.class);
        this.date2View = view22;
        view22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvDate2Clicked();
            }
        });
        View view23;
        view23 = Utils.findRequiredView(source, R.id.tv_date_3, "field 'tvDate3' and method 'onTvDate3Clicked'");
        target.tvDate3 = Utils.castView(view23, R.id.tv_date_3, "field 'tvDate3'", TextView.class);
        this.date3View = view23;
        view23.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvDate3Clicked();
            }
        });
        View view24;
        view24 = Utils.findRequiredView(source, R.id.tv_date_4, "field 'tvDate4' and method 'onTvDate4Clicked'");
        target.tvDate4 = Utils.castView(view24, R.id.tv_date_4, "field 'tvDate4'", TextView.class);
        this.date4View = view24;
        view24.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvDate4Clicked();
            }
        });
        View view25;
        view25 = Utils.findRequiredView(source, R.id.tv_date_5, "field 'tvDate5' and method 'onTvDate5Clicked'");
        target.tvDate5 = Utils.castView(view25, R.id.tv_date_5, "field 'tvDate5'", TextView.class);
        this.date5View = view25;
        view25.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvDate5Clicked();
            }
        });
        View view26;
        view26 = Utils.findRequiredView(source, R.id.tv_date_6, "field 'tvDate6' and method 'onTvDate6Clicked'");
        target.tvDate6 = Utils.castView(view26, R.id.tv_date_6, "field 'tvDate6'", TextView.class);
        this.date6View = view26;
        view26.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvDate6Clicked();
            }
        });
        View view27;
        view27 = Utils.findRequiredView(source, R.id.tv_date_7, "field 'tvDate7' and method 'onTvDate7Clicked'");
        target.tvDate7 = Utils.castView(view27, R.id.tv_date_7, "field 'tvDate7'", TextView.class);
        this.date7View = view27;
        view27.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvDate7Clicked();
            }
        });
        // The remaining text views are plain lookups. After unbind, activity code that reads any
        // of them gets null.
        target.tvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'tvDayNumber'", TextView.class);
        target.tvUnderReview = Utils.findRequiredViewAsType(source, R.id.tv_under_review, "field 'tvUnderReview'", TextView.class);
        target.tvAddIntegral1 = Utils.findRequiredViewAsType(source, R.id.tv_add_integral_1, "field 'tvAddIntegral1'", TextView.class);
        target.tvAddIntegral2 = Utils.findRequiredViewAsType(source, R.id.tv_add_integral_2, "field 'tvAddIntegral2'", TextView.class);
        target.tvAddIntegral3 = Utils.findRequiredViewAsType(source, R.id.tv_add_integral_3, "field 'tvAddIntegral3'", TextView.class);
        target.tvCumulativeSign = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_sign, "field 'tvCumulativeSign'", TextView.class);
        target.tvNewCourse = Utils.findRequiredViewAsType(source, R.id.tv_new_course, "field 'tvNewCourse'", TextView.class);
        target.tvNewAssess = Utils.findRequiredViewAsType(source, R.id.tv_new_assess, "field 'tvNewAssess'", TextView.class);
        View view28;
        // The package views are cast to TextView. The activity fields must therefore be declared
        // as TextView, and the layout elements with these ids must be TextView instances or
        // subclasses, otherwise castView throws.
        view28 = Utils.findRequiredView(source, R.id.iv_package_1, "field 'ivPackage1' and method 'onIvPackage1Clicked'");
        target.ivPackage1 = Utils.castView(view28, R.id.iv_package_1, "field 'ivPackage1'", TextView.class);
        this.package1View = view28;
        view28.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPackage1Clicked();
            }
        });
        View view29;
        view29 = Utils.findRequiredView(source, R.id.iv_package_2, "field 'ivPackage2' and method 'onIvPackage2Clicked'");
        target.ivPackage2 = Utils.castView(view29, R.id.iv_package_2, "field 'ivPackage2'", TextView.class);
        this.package2View = view29;
        view29.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPackage2Clicked();
            }
        });
        View view30;
        view30 = Utils.findRequiredView(source, R.id.iv_package_3, "field 'ivPackage3' and method 'onIvPackage3Clicked'");
        target.ivPackage3 = Utils.castView(view30, R.id.iv_package_3, "field 'ivPackage3'", TextView.class);
        this.package3View = view30;
        // The final listener. After this line the activity has all its fields set and thirty
        // handlers attached.
        view30.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPackage3Clicked();
            }
        });
    }

    /**
     * Undoes the constructor by nulling the activity's view fields and then detaching the thirty
     * listeners. It may be called only once per binding.
     */
    @Override
    public void unbind() {
        // A local copy is taken because the field is cleared on the next lines, while the activity
        // is still needed to null its view fields.
        IntegralActivity target = this.activity;
        // The activity field is non-null from construction on, so null here can only mean unbind
        // has already run. A second call stops with this exception instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so a repeated call fails at the check above even if a
        // later step in this run throws.
        this.activity = null;

        // Nulling the activity's fields means the activity no longer holds its view hierarchy
        // after unbind. Any of its code that still runs later, such as a delayed callback, must
        // expect these fields to be null.
        target.tbTitle = null;
        target.tvIntegral = null;
        target.tvTotalScore = null;
        target.tvCreditsExchange = null;
        target.rlIntegral = null;
        target.tvIntegralSubsidiary = null;
        target.cvSignIn = null;
        target.tvEverydayLearn = null;
        target.tvEverydayGet = null;
        target.tvEverydayHasGet = null;
        target.cvDailyMission = null;
        target.tvLearn1 = null;
        target.tvGet1 = null;
        target.tvHasGet1 = null;
        target.tvLearn2 = null;
        target.tvGet2 = null;
        target.tvHasGet2 = null;
        target.cvLearningTask = null;
        target.tvLearn3 = null;
        target.tvGet3 = null;
        target.tvHasGet3 = null;
        target.tvLearn4 = null;
        target.tvGet4 = null;
        target.tvHasGet4 = null;
        target.tvLearn5 = null;
        target.tvGet5 = null;
        target.tvHasGet5 = null;
        target.cvCycleTask = null;
        target.tvLearn6 = null;
        target.tvGet6 = null;
        target.tvHasGet6 = null;
        target.tvLearn7 = null;
        target.tvGet7 = null;
        target.tvHasGet7 = null;
        target.tvLearn8 = null;
        target.tvGet8 = null;
        target.tvHasGet8 = null;
        target.tvWeek1 = null;
        target.tvWeek2 = null;
        target.tvWeek3 = null;
        target.tvWeek4 = null;
        target.tvWeek5 = null;
        target.tvWeek6 = null;
        target.tvWeek7 = null;
        target.rlHook1 = null;
        target.rlHook2 = null;
        target.rlHook3 = null;
        target.rlHook4 = null;
        target.rlHook5 = null;
        target.rlHook6 = null;
        target.rlHook7 = null;
        target.tvAlreadyReceived1 = null;
        target.tvAlreadyReceived2 = null;
        target.tvAlreadyReceived3 = null;
        target.tvDate1 = null;
        target.tvDate2 = null;
        target.tvDate3 = null;
        target.tvDate4 = null;
        target.tvDate5 = null;
        target.tvDate6 = null;
        target.tvDate7 = null;
        target.tvDayNumber = null;
        target.tvUnderReview = null;
        target.tvAddIntegral1 = null;
        target.tvAddIntegral2 = null;
        target.tvAddIntegral3 = null;
        target.tvCumulativeSign = null;
        target.tvNewCourse = null;
        target.tvNewAssess = null;
        // The package fields are nulled last among the activity fields. The binding's own copies
        // of these views stay set until the listener block below.
        target.ivPackage1 = null;
        target.ivPackage2 = null;
        target.ivPackage3 = null;

        // Setting each listener to null drops the anonymous DebouncingOnClickListener, which holds the
        // activity through target. Without this step the view would keep the activity reachable
        // for as long as the view lives. The binding's own reference is then cleared.
        creditsExchangeView.setOnClickListener(null);
        creditsExchangeView = null;
        // Each pair detaches one listener and then drops this object's reference to that view. The
        // pairs are independent, so their order does not matter.
        integralSubsidiaryView.setOnClickListener(null);
        integralSubsidiaryView = null;
        everydayLearnView.setOnClickListener(null);
        everydayLearnView = null;
        everydayGetView.setOnClickListener(null);
        everydayGetView = null;
        learn1View.setOnClickListener(null);
        learn1View = null;
        get1View.setOnClickListener(null);
        get1View = null;
        get2View.setOnClickListener(null);
        get2View = null;
        learn2View.setOnClickListener(null);
        learn2View = null;
        get3View.setOnClickListener(null);
        get3View = null;
        learn3View.setOnClickListener(null);
        learn3View = null;
        get4View.setOnClickListener(null);
        get4View = null;
        learn4View.setOnClickListener(null);
        learn4View = null;
        get5View.setOnClickListener(null);
        get5View = null;
        learn5View.setOnClickListener(null);
        learn5View = null;
        get6View.setOnClickListener(null);
        get6View = null;
        learn6View.setOnClickListener(null);
        learn6View = null;
        get7View.setOnClickListener(null);
        get7View = null;
        learn7View.setOnClickListener(null);
        learn7View = null;
        get8View.setOnClickListener(null);
        get8View = null;
        learn8View.setOnClickListener(null);
        learn8View = null;
        // The date views are cleared the same way. A tap that arrives after this line finds no
        // listener, so no activity method runs.
        date1View.setOnClickListener(null);
        date1View = null;
        date2View.setOnClickListener(null);
        date2View = null;
        date3View.setOnClickListener(null);
        date3View = null;
        date4View.setOnClickListener(null);
        date4View = null;
        date5View.setOnClickListener(null);
        date5View = null;
        date6View.setOnClickListener(null);
        date6View = null;
        date7View.setOnClickListener(null);
        date7View = null;
        // The last pairs. Once they run, this binding holds no views and no activity, and it
        // cannot be bound again.
        package1View.setOnClickListener(null);
        package1View = null;
        package2View.setOnClickListener(null);
        package2View = null;
        package3View.setOnClickListener(null);
        package3View = null;
    }
}
