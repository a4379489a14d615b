/*
 * Gives every screen a progress dialog, an error handler that passes the message to T.show, and
 * two small input dialogs, askText and pick. While a screen is in the foreground it is subscribed
 * to BatchEvent. On againlogin it overwrites the saved token, calls AllIntentUntil.goMainActivity
 * and finishes itself. The HUD is created on first use and reused after that.
 */
package com.bramerix.steward.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.bramerix.steward.R;
import com.bramerix.steward.consts.SaveParamets;
import com.bramerix.steward.eventbus.BatchEvent;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.util.T;
import com.bramerix.steward.widget.ZProgressHUD;
import com.hq.adsdk.main.AllIntentUntil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/**
 * The screens' base: the progress dialog, error toasts, and back to login when the token expires.
 */
public class BaseActivity extends Activity implements BaseView {
    /**
     * Stays null until showLoading first runs, so hideLoading before any showLoading does nothing.
     */
    private ZProgressHUD progress;

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means only the visible screen gets
        // events. The pairing also keeps EventBus from seeing the same activity registered twice,
        // which it rejects with an exception.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread even when it is posted from a worker, so
     * finish() and the screen change run where Android needs them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BatchEvent event) {
        // Only againlogin acts here; an event with any other message is ignored.
        if (event.message == BatchEvent.Message.againlogin) {
            SaveParamets.saveToken("");
            AllIntentUntil.goMainActivity(this);
            finish();
        }
    }

    /**
     * Asks for a text (a number where numeric) and hands it on when confirmed and not empty.
     */
    protected void askText(String title, boolean numeric, Consumer<String> then) {
        // A new EditText is built for each dialog, so nothing typed in one call carries over to
        // the next.
        EditText input = new EditText(this);
        input.setId(R.id.input);
        if (numeric) {
            // The decimal flag lets the user type values such as 12.5 as well as whole numbers.
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        new AlertDialog.Builder(this).setTitle(title).setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    // When CheckUtils.isEmpty rejects the text, the dialog just closes and then is
                    // never called.
                    if (!CheckUtils.isEmpty(input.getText().toString())) {
                        then.accept(input.getText().toString());
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    /**
     * Offers a choice of items and hands on the index chosen.
     */
    protected void pick(String title, List<String> items, IntConsumer then) {
        // which is the index in items, in list order, so the caller maps it back to its own list.
        // Picking "B" from ["A", "B"] passes 1.
        new AlertDialog.Builder(this).setTitle(title)
                .setItems(items.toArray(new String[0]), (dialog, which) -> then.accept(which)).show();
    }

    @Override
    public void showLoading() {
        if (progress == null) {
            progress = ZProgressHUD.getInstance(this);
        }
        progress.show();
    }

    @Override
    public void hideLoading() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        T.show(msg);
    }
}
