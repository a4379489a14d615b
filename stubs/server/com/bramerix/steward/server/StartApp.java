/*
 * The start: runs the app in its host, Robolectric (a stand-in for the device), against the
 * stand-in server. It launches the manifest's launcher activity, prints what the screen shows,
 * logs in as the seeded runner and prints the screen that opens. Run: mvn -B test -Dtest=StartApp
 */
package com.bramerix.steward.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.consts.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StewardServer server = new StewardServer(0);
        Constant.SERVER = server.url();
        Context context = RuntimeEnvironment.getApplication();
        Activity login = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        System.out.println("== " + login.getClass().getSimpleName() + "\n" + shows(login));
        ((EditText) login.findViewById(R.id.phone)).setText(StewardServer.PHONE);
        ((EditText) login.findViewById(R.id.password)).setText(StewardServer.PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity home = open(shadowOf(login).getNextStartedActivity());
        System.out.println("== " + home.getClass().getSimpleName() + "\n" + shows(home));
        server.stop();
    }

    /** Starts the activity an intent names, as the system would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until done holds, while requests answer on their own threads. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not answer in time");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts the activity shows, one per line (a field's hint where it is empty). */
    public static String shows(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.length() == 0 && text.getHint() != null ? "[" + text.getHint() + "]" : text.getText();
            if (shown.length() > 0) {
                out.append(shown).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
