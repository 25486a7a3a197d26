/*
 * Reports whether any network that the ConnectivityManager lists with type name WIFI or MOBILE
 * (case-insensitive) is connected right now; other type names never count.
 */
package com.fenvonia.librarycommon.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = conn.getAllNetworkInfo();
        boolean haveConnectionWifi = false;
        boolean haveConnectionMobile = false;
        // Each pass only sets its flag and never clears it, so one connected entry of either type
        // is enough for true. An empty array gives false.
        for (NetworkInfo temp : netInfo) {
            if (temp.getTypeName().equalsIgnoreCase("WIFI") && temp.isConnected()) {
                haveConnectionWifi = true;
            }
        }
        for (NetworkInfo temp : netInfo) {
            if (temp.getTypeName().equalsIgnoreCase("MOBILE") && temp.isConnected()) {
                haveConnectionMobile = true;
            }
        }
        if (haveConnectionWifi || haveConnectionMobile) {
            return true;
        } else {
            return false;
        }
    }

}
