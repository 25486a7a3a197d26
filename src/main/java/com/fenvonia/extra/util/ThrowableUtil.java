/*
 * Turns a failed call's Throwable into a short user-facing message and shows it either as a
 * snackbar on a given view or as a short toast; both public methods build their text through
 * message(e).
 */
package com.fenvonia.extra.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

/** Tells the user why a call failed. */
public class ThrowableUtil {

    /**
     * The checks run in order, so a timeout wins over the others; an HttpException with code 500
     * yields the server-error text with 500 in parentheses, and any other throwable, null
     * included, falls to the generic network text.
     */
    static String message(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后再试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络未连接！";
        } else if (e instanceof HttpException) {
            return "服务器出错了（" + ((HttpException) e).code() + "）";
        }
        return "哎呀！网络出了点问题";
    }

    /**
     * The view is the anchor Snackbar.make uses to find a parent to show the bar in.
     */
    public static void showSnackBar(Throwable e, View view) {
        Snackbar.make(view, message(e), Snackbar.LENGTH_SHORT).show();
    }

    public static void showToast(Throwable e) {
        ToastUtil.showShortToast(message(e));
    }
}
