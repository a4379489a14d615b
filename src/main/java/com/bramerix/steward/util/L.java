/*
 * Info logging under the fixed tag "steward".
 */
package com.bramerix.steward.util;

import android.util.Log;

public class L {
    public static void i(String msg) {
        Log.i("steward", msg);
    }
}
