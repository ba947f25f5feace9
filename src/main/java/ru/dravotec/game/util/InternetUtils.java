/*
 * Tells whether the device has an active network that is connected. When there is no active
 * network, getActiveNetworkInfo returns null and the answer is false.
 */
package ru.dravotec.game.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class InternetUtils {

    private InternetUtils() {
    }

    public static boolean deviceIsOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
