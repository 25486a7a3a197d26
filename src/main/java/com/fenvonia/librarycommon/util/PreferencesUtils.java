/*
 * Static wrappers over three private SharedPreferences files, one per name constant below; each
 * call fetches the file by name from the given Context, so the class keeps no state of its own.
 * Writes use commit(), which saves synchronously and returns whether it succeeded. The default
 * store has strings, ints, longs and booleans plus removal of one key or all keys; the permanent
 * store has strings, longs and booleans, and the privacy store strings and booleans, each of those
 * two with single-key removal only.
 */
package com.fenvonia.librarycommon.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's three preference stores: the default one ("LearnClan", cleared at log-out), the
 * permanent one (kept across log-outs) and the privacy one (the policy consent and login method).
 */
public class PreferencesUtils {
    /**
     * These are file names; changing one points the app at a new, empty file and leaves data in
     * the old file unread.
     */
    public static final String PREFERENCE_NAME = "LearnClan";
    public static final String PERMANENT_PREFERENCE_NAME = "LearnClanPermanent";
    public static final String PRIVACY_POLICY_PREFERENCE_NAME = "LearnClanPrivacyPolicy";

    /**
     * Opens the default store in MODE_PRIVATE; every method without Permanent or PrivacyPolicy in
     * its name reads or writes this file.
     */
    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences permanent(Context context) {
        return context.getSharedPreferences(PERMANENT_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences privacy(Context context) {
        return context.getSharedPreferences(PRIVACY_POLICY_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Writes on the calling thread and returns false if the commit failed; a null value removes
     * the key, as SharedPreferences.Editor defines.
     */
    public static boolean putString(Context context, String key, String value) {
        return store(context).edit().putString(key, value).commit();
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return store(context).getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return store(context).edit().putInt(key, value).commit();
    }

    /**
     * Returns -1 when the key is absent, so a stored -1 cannot be told apart from a missing key.
     */
    public static int getInt(Context context, String key) {
        return getInt(context, key, -1);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return store(context).getInt(key, defaultValue);
    }

    public static boolean putLong(Context context, String key, long value) {
        return store(context).edit().putLong(key, value).commit();
    }

    /**
     * Also uses -1 as the absent default; unlike getInt there is no overload taking another
     * default.
     */
    public static long getLong(Context context, String key) {
        return store(context).getLong(key, -1);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return store(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Absent keys read as false.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return store(context).getBoolean(key, defaultValue);
    }

    /**
     * Removes one key from the default store; the commit result is dropped, so a failed removal
     * goes unreported.
     */
    public static void clearPreferencesByKey(Context context, String key) {
        store(context).edit().remove(key).commit();
    }

    /**
     * Empties the whole default store; the permanent and privacy files are separate and stay
     * untouched.
     */
    public static void clearPreferences(Context context) {
        store(context).edit().clear().commit();
    }

    /**
     * Goes to the permanent file, so clearPreferences never removes what is written here.
     */
    public static boolean putPermanentString(Context context, String key, String value) {
        return permanent(context).edit().putString(key, value).commit();
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getPermanentString(Context context, String key) {
        return permanent(context).getString(key, null);
    }

    public static boolean putPermanentLong(Context context, String key, long value) {
        return permanent(context).edit().putLong(key, value).commit();
    }

    /**
     * Returns -1 when the key is absent.
     */
    public static long getPermanentLong(Context context, String key) {
        return permanent(context).getLong(key, -1);
    }

    public static boolean putPermanentBoolean(Context context, String key, boolean value) {
        return permanent(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Absent keys read as false.
     */
    public static boolean getPermanentBoolean(Context context, String key) {
        return permanent(context).getBoolean(key, false);
    }

    public static void clearParmanentPreferencesByKey(Context context, String key) {
        permanent(context).edit().remove(key).commit();
    }

    /**
     * Goes to the privacy file, which clearPreferences likewise leaves alone.
     */
    public static boolean putPrivacyPolicyString(Context context, String key, String value) {
        return privacy(context).edit().putString(key, value).commit();
    }

    public static String getPrivacyPolicyString(Context context, String key) {
        return privacy(context).getString(key, null);
    }

    public static boolean putPrivacyPolicyBoolean(Context context, String key, boolean value) {
        return privacy(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Absent keys read as false.
     */
    public static boolean getPrivacyPolicyBoolean(Context context, String key) {
        return privacy(context).getBoolean(key, false);
    }

    public static void clearPrivacyPolicyPreferencesByKey(Context context, String key) {
        privacy(context).edit().remove(key).commit();
    }
}
