/*
 * Covers signing in and leaving the home screen, against the local server. Each test starts from
 * an empty saved token and the login screen with the seeded phone filled in. The outcome is
 * checked through the next started screen, the saved token, the server's token map and the last
 * toast or loading dialog.
 */
package com.bramerix.steward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.bramerix.steward.consts.SaveParamets;
import com.bramerix.steward.server.StewardServer;
import com.bramerix.steward.ui.HomeActivity;
import com.bramerix.steward.ui.login.LoginActivity;
import com.bramerix.steward.ui.valetRunners.StorageListActivity;
import com.bramerix.steward.ui.valetRunners.TakeLetterActivity;
import com.bramerix.steward.ui.valetRunners.TodayEarningsActivity;
import com.bramerix.steward.ui.valetRunners.TransactVipActivity;
import com.bramerix.steward.ui.valetRunners.WaitingOrderActivity;
import com.bramerix.steward.ui.valetRunners.WithdrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AgainstServer {
    private LoginActivity login;

    @Before
    public void openLogin() {
        // The base class signs in before this runs; clearing the token here makes the login screen
        // start signed out.
        SaveParamets.saveToken("");
        login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone)).setText(StewardServer.PHONE);
    }

    private void logIn(String password) {
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void seededRunnerOpensTheHomeAndKeepsTheToken() {
        logIn(StewardServer.PASSWORD);
        assertEquals(HomeActivity.class.getName(), nextScreen(login));
        // The token the app saved must be one the server issued for the seeded phone.
        assertEquals(StewardServer.PHONE, server.tokens.get(SaveParamets.getToken()));
        // The loading dialog shown during the request must be dismissed on success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theHomeOpensEachScreen() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // buttons and screens pair up by index, so both arrays must keep the same length and
        // order.
        int[] buttons = {R.id.waiting_order_btn, R.id.take_letter_btn, R.id.storage_btn, R.id.earnings_btn,
                R.id.withdraw_btn, R.id.vip_btn};
        Class<?>[] screens = {WaitingOrderActivity.class, TakeLetterActivity.class, StorageListActivity.class,
                TodayEarningsActivity.class, WithdrawActivity.class, TransactVipActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // nextScreen consumes each started intent, so every click is checked against its own
            // screen.
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextScreen(home));
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndKeepsNothing() {
        assertEquals("手机号或密码错误", nextToast(() -> logIn("000000")));
        // A failed login keeps the token empty and starts no screen.
        assertEquals("", SaveParamets.getToken());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void unreachableServerShowsTheFailureAndEndsLoading() {
        // Stopping the server first makes the connection fail. The toast is expected to name the
        // host, and the loading dialog must still close.
        server.stop();
        String shown = nextToast(() -> logIn(StewardServer.PASSWORD));
        assertTrue(shown, shown.contains("127.0.0.1"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void expiredTokenBringsTheLoginBack() {
        // "expired" is not in the server's token map, so the first request is refused. The screen
        // then clears the token, opens the login screen and finishes.
        SaveParamets.saveToken("expired");
        WaitingOrderActivity screen = Robolectric.setupActivity(WaitingOrderActivity.class);
        assertEquals(LoginActivity.class.getName(), nextScreen(screen));
        assertEquals("", SaveParamets.getToken());
        assertTrue(screen.isFinishing());
    }
}
