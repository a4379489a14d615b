/*
 * Reads and writes the token and the rest flag in the private preferences file "steward".
 */
package com.bramerix.steward.consts;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramerix.steward.util.Utils;

/**
 * What the app keeps between runs: the access token and the rest flag.
 */
public class SaveParamets {
    private static final String TOKEN = "accessToken";
    private static final String IS_REST = "isRest";

    /**
     * Opened again on each call through Utils.getContext(), so that context must exist before any
     * of these methods runs.
     */
    private static SharedPreferences prefs() {
        return Utils.getContext().getSharedPreferences("steward", Context.MODE_PRIVATE);
    }

    public static String getToken() {
        // Returns the stored token, or the default when none has been saved yet.
        return prefs().getString(TOKEN, "");
    }

    public static void saveToken(String token) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        prefs().edit().putString(TOKEN, token).apply();
    }

    public static void saveIsRest(boolean isRest) {
        prefs().edit().putBoolean(IS_REST, isRest).apply();
    }
}
