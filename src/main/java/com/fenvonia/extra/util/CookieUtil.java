/*
 * Reads and clears the session cookie held by the shared HttpMethod client.
 */
package com.fenvonia.extra.util;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;

import okhttp3.Cookie;

/** The session cookie that the HTTP client holds. */
public class CookieUtil {

    /**
     * Returns the value of the first cookie named JSESSIONID among the client's
     * unexpired-or-not-yet-pruned cookies, or null when there is none.
     */
    public static String getJsessionId() {
        for (Cookie cookie : HttpMethod.getInstance(LCApplication.getInstance()).cookies()) {
            if ("JSESSIONID".equals(cookie.name())) {
                return cookie.value();
            }
        }
        return null;
    }

    public static void removeCookie() {
        HttpMethod.getInstance(LCApplication.getInstance()).clearCookies();
    }
}
