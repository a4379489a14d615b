/*
 * Robolectric tests for the ad SDK's navigation helper and the app's web page, each starting from
 * a bare Activity. A go call records an intent, and opened() takes it from the shadow and turns it
 * into an activity through StartApp.open. Each go call is therefore followed by opened(), which
 * consumes its intent in order. The checks cover the class opened, the URL a WebView loaded and
 * drawable lookup by name.
 */
package com.bramerix.steward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bramerix.steward.server.StartApp;
import com.bramerix.steward.ui.login.LoginActivity;
import com.hq.adsdk.main.AllIntentUntil;
import com.hq.adsdk.main.HqLoginWebActivity;
import com.hq.adsdk.main.HqMWeb;
import com.hq.adsdk.main.HqRegisterWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    private final Activity from = Robolectric.setupActivity(Activity.class);

    private Activity opened() throws Exception {
        return StartApp.open(shadowOf(from).getNextStartedActivity());
    }

    private static String loadedUrl(Activity page) {
        // Expects the WebView to be the first child of the content view.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void eachGoMethodOpensItsPage() throws Exception {
        AllIntentUntil.goHqMWeb(from, "https://ad.example.com/page");
        Activity web = opened();
        assertEquals(HqMWeb.class, web.getClass());
        assertEquals("https://ad.example.com/page", loadedUrl(web));
        AllIntentUntil.goRegisterActivity(from);
        assertEquals(HqRegisterWebActivity.class, opened().getClass());
        AllIntentUntil.goLoginActivity(from);
        assertEquals(HqLoginWebActivity.class, opened().getClass());
        AllIntentUntil.goMainActivity(from);
        // The main-page helper is expected to land on the app's LoginActivity.
        assertEquals(LoginActivity.class, opened().getClass());
    }

    @Test
    public void webActivityShowsItsUrl() {
        // The page address travels in the "url" extra.
        Intent intent = new Intent(from, WebActivity.class).putExtra("url", "https://help.example.com/");
        assertEquals("https://help.example.com/", loadedUrl(Robolectric.buildActivity(WebActivity.class, intent).setup().get()));
    }

    @Test
    public void drawablesAreFoundByName() {
        assertEquals(R.drawable.ic_welcome_bg, AllIntentUntil.getDrawableId(from, AllIntentUntil.HQwelcome));
        // An unknown name is expected to give 0.
        assertEquals(0, AllIntentUntil.getDrawableId(from, "no_such_picture"));
    }
}
