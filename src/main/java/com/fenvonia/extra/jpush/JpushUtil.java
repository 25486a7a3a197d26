/*
 * Static helpers around the JPush SDK: string checks, reading the app key and version from the
 * package manager, network and device-id lookups that request runtime permissions when they are
 * missing, and retrying alias and tag registration. The two TagAliasCallback instances and
 * mHandler form a loop. On timeout code 6002 a callback posts a message delayed by 60 seconds, and
 * the handler then calls setAliasAndTags again with that same callback. This repeats until the
 * result is not 6002 or no connection is found.
 */
package com.fenvonia.extra.jpush;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.fenvonia.extra.LCApplication;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

public class JpushUtil {

    public static final String TAG = "JPush";
    public static final String PREFS_NAME = "JPUSH_EXAMPLE";
    public static final String PREFS_DAYS = "JPUSH_EXAMPLE_DAYS";
    public static final String PREFS_START_TIME = "PREFS_START_TIME";
    public static final String PREFS_END_TIME = "PREFS_END_TIME";
    public static final String KEY_APP_KEY = "JPUSH_APPKEY";

    public static final int MSG_SET_ALIAS = 1001;
    public static final int MSG_SET_TAGS = 1002;

    /**
     * Null, empty and whitespace-only strings all count as empty; for example "  " trims to length
     * 0 and returns true.
     */
    public static boolean isEmpty(String s) {
        if (null == s) {
            return true;
        }
        if (s.length() == 0) {
            return true;
        }
        if (s.trim().length() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isValidTagAndAlias(String s) {
        // Accepts one or more characters from the CJK range given, digits, ASCII letters and the
        // listed symbols. An empty string fails because of the + quantifier, a space anywhere
        // fails, and s must not be null.
        Pattern p = Pattern.compile("^[一-龥0-9a-zA-Z_!@#$&*+=.|]+$");
        Matcher m = p.matcher(s);
        return m.matches();
    }

    public static String getAppKey(Context context) {
        Bundle metaData = null;
        String appKey = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (null != ai)
                metaData = ai.metaData;
            if (null != metaData) {
                appKey = metaData.getString(KEY_APP_KEY);
                // A missing value, or one not exactly 24 characters long, is discarded. Callers
                // therefore get a 24-character key or null, and a failed package lookup also
                // yields null.
                if ((null == appKey) || appKey.length() != 24) {
                    appKey = null;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return appKey;
    }

    public static String GetVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            // Falls back to "Unknown" only when the package lookup fails.
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "Unknown";
        }
    }

    public static void showToast(final String toast, final Context context) {
        // Posts to the main looper so the toast can be requested from any thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the network-state permission this reports not connected and, as a side effect,
        // starts a permission request.
        if (hasNetworkStatePermission(context)) {
            NetworkInfo info = conn.getActiveNetworkInfo();
            return (info != null && info.isConnected());
        } else {
            return false;
        }

    }

    public static String getDeviceId(Context context) {
        return JPushInterface.getUdid(context);
    }

    /**
     * imei is the fallback returned when no usable device id can be read.
     */
    public static String getImei(Context context, String imei) {
        String ret = null;
        try {
            // Any exception, such as a security exception, is swallowed and leaves ret null, which
            // selects the fallback.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (hasPhoneStatePermission(context)) {
                ret = telephonyManager.getDeviceId();
            }
        } catch (Exception e) {
        }

        // A null or empty id, or one containing a non-printable character such as a control
        // character, falls back to the passed value.
        if (isPrintableAscii(ret)) {
            return ret;
        } else {
            return imei;
        }
    }

    private static boolean hasPhoneStatePermission(Context context) {
        if (EasyPermissions.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
            return true;
        } else {
            // Casts the given context to Activity, so a caller reaching this branch must pass an
            // Activity. The result arrives later through the Activity's permission callback, and
            // this call still returns false.
            EasyPermissions.requestPermissions(
                    (Activity) context,
                    "请允许写入外部存储",
                    RC_READ_PHONE_STATE,
                    Manifest.permission.READ_PHONE_STATE);
            return false;
        }
    }

    /**
     * Request codes passed to EasyPermissions so the two permission results can be told apart.
     */
    public static final int RC_ACCESS_NETWORK_STATE = 111;
    public static final int RC_READ_PHONE_STATE = 110;

    private static boolean hasNetworkStatePermission(Context context) {
        if (EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return true;
        } else {
            EasyPermissions.requestPermissions(
                    (Activity) context,
                    "请允许写入外部存储",
                    RC_ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_NETWORK_STATE);
            return false;
        }
    }

    private static boolean isPrintableAscii(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        try {
            // Matches one or more characters from space through tilde.
            Pattern ASCII_PRINTABLE_PATTERN = Pattern.compile("[\\x20-\\x7E]+");
            return ASCII_PRINTABLE_PATTERN.matcher(s).matches();
        } catch (Throwable e) {
            // If the pattern check throws, the id is accepted as printable.
            return true;
        }
    }

    public static final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;

                // On timeout the alias is retried after 60 000 ms, but only while connected. The
                // message carries the alias string, and its result comes back to this same
                // callback.
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    if (isConnected(LCApplication.getInstance())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                    }
                    break;

                default:
                    // Any other code is only logged and is not retried.
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }
    };

    public static final TagAliasCallback mTagsCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);

                    if (isConnected(LCApplication.getInstance())) {
                        // Same retry as for aliases, except the message carries the tag set, which
                        // MyHandler passes on with a null alias.
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                    }
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }

        }
    };

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that first
     * loads this class.
     */
    public static final Handler mHandler = new MyHandler();

    public static class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj must be a String for MSG_SET_ALIAS and a Set<String> for MSG_SET_TAGS; the
            // casts below throw otherwise.
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    JPushInterface.setAliasAndTags(LCApplication.getInstance(), (String) msg.obj, null, mAliasCallback);
                    break;

                case MSG_SET_TAGS:
                    Log.d(TAG, "Set tags in handler.");
                    JPushInterface.setAliasAndTags(LCApplication.getInstance(), null, (Set<String>) msg.obj, mTagsCallback);
                    break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    }
}
