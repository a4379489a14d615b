/*
 * A plain ProgressDialog; getInstance builds a new dialog on every call rather than reusing one.
 */
package com.bramerix.steward.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The app's progress dialog.
 */
public class ZProgressHUD extends ProgressDialog {

    public ZProgressHUD(Context context) {
        super(context);
    }

    public static ZProgressHUD getInstance(Context context) {
        return new ZProgressHUD(context);
    }
}
