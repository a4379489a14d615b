/*
 * Base for screen tests that run against a local StewardServer, started anew before each test and
 * stopped after it. Constant.SERVER is pointed at the server's url so the app's requests reach it.
 * Token-1 is both registered on the server for the seeded phone and saved in the app, so screens
 * start signed in. The helpers wait through StartApp.await instead of sleeping, because replies
 * arrive asynchronously.
 */
package com.bramerix.steward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.bramerix.steward.consts.Constant;
import com.bramerix.steward.consts.SaveParamets;
import com.bramerix.steward.server.StartApp;
import com.bramerix.steward.server.StewardServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Screens against a fresh stand-in server, with the seeded runner signed in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AgainstServer {
    protected StewardServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 is passed and url() is read afterwards, so no test depends on a fixed port.
        server = new StewardServer(0);
        Constant.SERVER = server.url();
        server.tokens.put("token-1", StewardServer.PHONE);
        SaveParamets.saveToken("token-1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Does what a user does, then waits for the toast it brings. */
    protected static String nextToast(Runnable action) {
        // The count is taken before the action, so a toast shown earlier cannot end the wait.
        int shown = ShadowToast.shownToastCount();
        action.run();
        StartApp.await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static ListView list(Activity screen) {
        return screen.findViewById(R.id.list);
    }

    protected static void awaitRows(Activity screen, int rows) {
        StartApp.await(() -> list(screen).getCount() == rows);
    }

    /** Answers the dialog that asks for a text. */
    protected static void answer(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    protected static String nextScreen(Activity screen) {
        // getNextStartedActivity removes the intent it returns, so repeated calls see successive
        // screens in the order they were started.
        StartApp.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }
}
