/*
 * Wires each button of activity_home to start one screen with an explicit Intent. The home stays
 * under the screens it opens, so Back returns here. It extends plain Activity, not BaseActivity,
 * so it does not register for BatchEvent and does not act on againlogin.
 */
package com.bramerix.steward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bramerix.steward.R;
import com.bramerix.steward.ui.valetRunners.StorageListActivity;
import com.bramerix.steward.ui.valetRunners.TakeLetterActivity;
import com.bramerix.steward.ui.valetRunners.TodayEarningsActivity;
import com.bramerix.steward.ui.valetRunners.TransactVipActivity;
import com.bramerix.steward.ui.valetRunners.WaitingOrderActivity;
import com.bramerix.steward.ui.valetRunners.WithdrawActivity;

/**
 * The home: one button per screen.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Each button id must be in activity_home, because findViewById returns null for a missing
        // id and open would fail on it.
        open(R.id.waiting_order_btn, WaitingOrderActivity.class);
        open(R.id.take_letter_btn, TakeLetterActivity.class);
        open(R.id.storage_btn, StorageListActivity.class);
        open(R.id.earnings_btn, TodayEarningsActivity.class);
        open(R.id.withdraw_btn, WithdrawActivity.class);
        open(R.id.vip_btn, TransactVipActivity.class);
    }

    private void open(int buttonId, Class<? extends Activity> screen) {
        // The Intent is built when the button is tapped, so each tap starts a new instance of that
        // screen.
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}
