/*
 * Stand-in for the JPush SDK 3.x (cn.jpush.android.api.JPushInterface), which no registry serves.
 * No push service: the alias and tags the app sets are kept in memory (getAlias/getTags read them),
 * callbacks answer success at once, and a push is delivered by sending a broadcast with the action
 * and extras named here.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";

    private static boolean initialized;
    private static String alias;
    private static final Set<String> TAGS = new LinkedHashSet<>();

    private JPushInterface() {
    }

    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static String getUdid(Context context) {
        // This stub always returns this fixed string, whereas the real SDK returns an identifier
        // for the device.
        return "stand-in-udid";
    }

    public static synchronized void setAliasAndTags(Context context, String newAlias, Set<String> tags, TagAliasCallback callback) {
        if (newAlias != null) {
            alias = newAlias;
        }
        if (tags != null) {
            TAGS.clear();
            TAGS.addAll(tags);
        }
        if (callback != null) {
            // The callback runs at once on the caller's thread with code 0. The real SDK answers
            // asynchronously after its server replies, and can report failure codes.
            callback.gotResult(0, alias, tags == null ? null : Collections.unmodifiableSet(new LinkedHashSet<>(TAGS)));
        }
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> tags) {
        TAGS.addAll(tags);
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> tags) {
        TAGS.removeAll(tags);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        TAGS.clear();
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized Set<String> getTags() {
        return new LinkedHashSet<>(TAGS);
    }
}
