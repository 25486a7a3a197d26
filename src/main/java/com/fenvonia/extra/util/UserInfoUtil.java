/*
 * True only when the default preference store holds a non-empty string under USERINFO; a missing
 * key reads as null, which TextUtils.isEmpty also counts as empty.
 */
package com.fenvonia.extra.util;

import android.text.TextUtils;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.PreferencesUtils;

/** Whether a logged-in account is saved. */
public class UserInfoUtil {

    public static boolean haveUserInfo() {
        return !TextUtils.isEmpty(PreferencesUtils.getString(LCApplication.getInstance(), "USERINFO"));
    }
}
