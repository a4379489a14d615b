/*
 * Shows short toasts using the application context kept by Utils.
 */
package com.bramerix.steward.util;

import android.widget.Toast;

public class T {
    public static void show(String msg) {
        Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
