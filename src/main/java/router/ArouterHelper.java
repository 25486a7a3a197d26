/*
 * Resolves string paths to app classes and opens them. build wraps a path in a Postcard; navigate
 * looks the path up in a fixed table, loads the class by reflection, and then either returns a new
 * fragment or starts an activity. The postcard's extras become the fragment's arguments or the
 * intent's extras. An optional callback gets onFallback when no class is found, or onArrival once
 * the fragment exists or the start call returns. init must run before any navigate call that
 * passes a null context.
 */
package router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import router.callback.NavigateCallback;
import router.postcard.Postcard;

/**
 * The app's router: a table of the paths that the code builds, each to the class of that name.
 * A path to a fragment gives a new instance with the postcard's extras as its arguments; a path to
 * an activity starts it with them.
 */
public final class ArouterHelper {
    /**
     * Keys are exact paths and values are fully qualified class names. A name whose class is not
     * packaged is accepted here, and target reports it as null.
     */
    private static final Map<String, String> ROUTES = new HashMap<>();
    private static final ArouterHelper INSTANCE = new ArouterHelper();
    /**
     * Set only by init; navigate uses it when it is given a null context.
     */
    private static Application application;

    static {
        // Filled once during class initialization and never written afterwards, so later reads
        // need no locking. Matching uses the whole path string.
        ROUTES.put("/chat/ChatActivity", "com.fenvonia.modulechat.activity.ChatActivity");
        ROUTES.put("/class/ClassDetailActivity", "com.fenvonia.moduleclass.activity.ClassDetailActivity");
        ROUTES.put("/class/ClassWrapFragment", "com.fenvonia.moduleclass.fragment.ClassWrapFragment");
        ROUTES.put("/class/CourseDetailedActivity", "com.fenvonia.moduleclass.activity.CourseDetailedActivity");
        ROUTES.put("/course/CourseInClassActivity", "com.fenvonia.modulecourse.activity.CourseInClassActivity");
        ROUTES.put("/course/CourseListActivity", "com.fenvonia.modulecourse.activity.CourseListActivity");
        ROUTES.put("/course/GraphicClassActivity", "com.fenvonia.modulecourse.activity.GraphicClassActivity");
        ROUTES.put("/course/PlantformCourseListActivity", "com.fenvonia.modulecourse.activity.PlantformCourseListActivity");
        ROUTES.put("/course/ShareCourseFragment", "com.fenvonia.modulecourse.fragment.ShareCourseFragment");
        ROUTES.put("/course/ShareCourseSeeActivity", "com.fenvonia.modulecourse.activity.ShareCourseSeeActivity");
        ROUTES.put("/course/TeachFileActivity", "com.fenvonia.modulecourse.activity.TeachFileActivity");
        ROUTES.put("/course/TypeCourseActivity", "com.fenvonia.modulecourse.activity.TypeCourseActivity");
        ROUTES.put("/food/CateringProductionActivity", "com.yh.learningclan.foodmanagement.activity.CateringProductionActivity");
        ROUTES.put("/food/DataReportActivity", "com.yh.learningclan.foodmanagement.activity.DataReportActivity");
        ROUTES.put("/food/EarlyWarningActivity", "com.yh.learningclan.foodmanagement.activity.EarlyWarningActivity");
        ROUTES.put("/food/EmployedActivity", "com.yh.learningclan.foodmanagement.activity.EmployedActivity");
        ROUTES.put("/food/PersonalLearningActivity", "com.yh.learningclan.foodmanagement.activity.PersonalLearningActivity");
        ROUTES.put("/food/RegulatoryEmployedActivity", "com.yh.learningclan.foodmanagement.activity.RegulatoryEmployedActivity");
        ROUTES.put("/food/SafetyWarningActivity", "com.yh.learningclan.foodmanagement.activity.SafetyWarningActivity");
        ROUTES.put("/food/SupervisionManageActivity", "com.yh.learningclan.foodmanagement.activity.SupervisionManageActivity");
        ROUTES.put("/food/UnitActivity", "com.yh.learningclan.foodmanagement.activity.UnitActivity");
        ROUTES.put("/homework/HomeworkInClassActivity", "com.fenvonia.modulehomework.activity.HomeworkInClassActivity");
        ROUTES.put("/homework/HomeworkWrapFragment", "com.fenvonia.modulehomework.fragment.HomeworkWrapFragment");
        ROUTES.put("/homework/SpecialTopicActivity", "com.fenvonia.modulehomework.activity.SpecialTopicActivity");
        ROUTES.put("/homeworkmodule/ClassCourseSeeActivity", "com.fenvonia.modulehomework.activity.ClassCourseSeeActivity");
        ROUTES.put("/identify/IdentifyActivity", "com.fenvonia.moduleidentify.activity.IdentifyActivity");
        ROUTES.put("/identify/IdentifyInfoActivity", "com.fenvonia.moduleidentify.activity.IdentifyInfoActivity");
        ROUTES.put("/identify/SelectCardTypeActivity", "com.fenvonia.moduleidentify.activity.SelectCardTypeActivity");
        ROUTES.put("/identify/VerifyFailActivity", "com.fenvonia.moduleidentify.activity.VerifyFailActivity");
        ROUTES.put("/invoice/DeliveryAddressActivity", "com.fenvonia.moduleinvoice.activity.DeliveryAddressActivity");
        ROUTES.put("/invoice/InvoiceHeadActivity", "com.fenvonia.moduleinvoice.activity.InvoiceHeadActivity");
        ROUTES.put("/invoice/MyInvoiceActivity", "com.fenvonia.moduleinvoice.activity.MyInvoiceActivity");
        ROUTES.put("/login/LoginActivity", "com.fenvonia.modulelogin.activity.LoginActivity");
        // This path leads to PrivacyPolicyActivity, an activity, so navigate starts it rather than
        // returning a fragment.
        ROUTES.put("/loginmsa/MineFragment", "com.fenvonia.modulelogin.activity.PrivacyPolicyActivity");
        ROUTES.put("/main/MainActivity", "com.fenvonia.modulemain.MainActivity");
        ROUTES.put("/message/MessageActivity", "com.fenvonia.modulemessage.activity.MessageActivity");
        ROUTES.put("/message/NoticeActivity", "com.fenvonia.modulemessage.activity.NoticeActivity");
        ROUTES.put("/message/SysNoticeActivity", "com.fenvonia.modulemessage.activity.SysNoticeActivity");
        ROUTES.put("/message/SystemNoticeActivity", "com.fenvonia.modulemessage.activity.SystemNoticeActivity");
        ROUTES.put("/mine/BindingPhoneActivity", "com.fenvonia.modulemine.activity.BindingPhoneActivity");
        ROUTES.put("/mine/MineWrapFragment", "com.fenvonia.modulemine.fragment.MineWrapFragment");
        ROUTES.put("/mine/MyDataActivity", "com.fenvonia.modulemine.activity.MyDataActivity");
        ROUTES.put("/pay/OrderDetailsActivity", "com.fenvonia.modulepay.activity.OrderDetailsActivity");
        ROUTES.put("/pay/PayActivity", "com.fenvonia.modulepay.activity.PayActivity");
        ROUTES.put("/ranking/IntegralActivity", "com.yh.learningclan.rankinglist.activity.IntegralActivity");
        ROUTES.put("/ranking/InvitationActivity", "com.yh.learningclan.rankinglist.activity.InvitationActivity");
        ROUTES.put("/ranking/RankingPointsActivity", "com.yh.learningclan.rankinglist.activity.RankingPointsActivity");
        ROUTES.put("/regulation/AdminActivity", "com.fenvonia.moduleregulation.activity.AdminActivity");
        ROUTES.put("/regulation/DepartmentManageActivity", "com.fenvonia.moduleregulation.activity.DepartmentManageActivity");
        // This path opens FoodDetailActivity, the class named here.
        ROUTES.put("/regulation/FoodManagementActivity", "com.fenvonia.moduleregulation.activity.FoodDetailActivity");
        ROUTES.put("/regulation/RegulationActivity", "com.fenvonia.moduleregulation.activity.RegulationActivity");
        ROUTES.put("/resource/MyDownloadActivity", "com.fenvonia.moduleresource.activity.MyDownloadActivity");
        ROUTES.put("/resource/ResourceWrapFragment", "com.fenvonia.moduleresource.fragment.ResourceWrapFragment");
    }

    private ArouterHelper() {
    }

    public static ArouterHelper getInstance() {
        return INSTANCE;
    }

    public static void init(Application app) {
        application = app;
    }

    public Postcard build(String path) {
        // Group is the text from the second character up to the next slash. For
        // "/course/TeachFileActivity", indexOf gives 7, so the group is "course". In "/login"
        // there is no second slash: indexOf gives -1, Math.max lifts it to 1, and the group is
        // empty. navigate never reads the group.
        String group = path.length() > 1 ? path.substring(1, Math.max(1, path.indexOf('/', 1))) : "";
        return new Postcard(group, path);
    }

    /** The class a path leads to, or null when the table has none or the class is not in the app. */
    static Class<?> target(String path) {
        String name = ROUTES.get(path);
        if (name == null) {
            return null;
        }
        try {
            // Class.forName also initializes the class. A name absent from the app becomes null,
            // so navigate takes its fallback instead of throwing.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public Object navigate(Context context, Postcard postcard, int requestCode, NavigateCallback callback) {
        Class<?> target = target(postcard.getPath());
        // With no matching class, the callback, if any, gets onFallback, and navigate returns null
        // without starting anything.
        if (target == null) {
            if (callback != null) {
                callback.onFallback(postcard);
            }
            return null;
        }
        // Only androidx Fragment subclasses take this branch, and it ignores context, requestCode
        // and flags. Every other class is started as an activity.
        if (Fragment.class.isAssignableFrom(target)) {
            try {
                // Needs an accessible no-argument constructor. Its InstantiationException or
                // IllegalAccessException is rethrown unchecked below.
                Fragment fragment = (Fragment) target.newInstance();
                // The returned fragment is not attached; the caller must add it to a
                // FragmentManager to show it.
                fragment.setArguments(postcard.getExtras());
                if (callback != null) {
                    callback.onArrival(postcard);
                }
                return fragment;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        Context from = context != null ? context : application;
        Intent intent = new Intent(from, target);
        intent.putExtras(postcard.getExtras());
        // -1 marks that no flags were set. setFlags replaces all flags, so it must run before
        // NEW_TASK is added below, or that flag would be wiped.
        if (postcard.getFlags() != -1) {
            intent.setFlags(postcard.getFlags());
        }
        if (!(from instanceof Activity)) {
            // Starting an activity from a context that is not an Activity, such as the
            // application, requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A result is requested only when requestCode is 0 or more and the context is an Activity.
        // With the application context, requestCode 5 falls to startActivity and no result comes
        // back.
        if (requestCode >= 0 && from instanceof Activity) {
            ((Activity) from).startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
        // Fires once startActivity returns, before the new activity has been created.
        if (callback != null) {
            callback.onArrival(postcard);
        }
        // Null is returned both when an activity starts and on fallback, so only the callback
        // tells them apart.
        return null;
    }
}
