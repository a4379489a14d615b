/*
 * Wires the four annotated TextView fields of a ClothingListAdapter to the views found by id under
 * a source view, and clears them again on unbind.
 */
package com.bramerix.steward.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramerix.steward.R;

public class ClothingListAdapter_ViewBinding implements Unbinder {
    private ClothingListAdapter target;

    @UiThread
    public ClothingListAdapter_ViewBinding(ClothingListAdapter target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.cnt = Utils.findRequiredViewAsType(source, R.id.cnt, "field 'cnt'", TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClothingListAdapter target = this.target;
        // unbind may run only once. The target reference is nulled first, so a second call finds
        // null and throws IllegalStateException. Clearing the fields releases the views the
        // adapter held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.cnt = null;
        target.totalPrice = null;
        target.price = null;
    }
}
