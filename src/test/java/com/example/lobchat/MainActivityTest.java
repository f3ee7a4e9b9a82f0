/*
 * Robolectric tests that drive the real screens. launch() finds the launcher activity through the
 * package manager. send() types a URL, taps Send, then builds WebViewActivity from the intent that
 * MainActivity asked to start. The tests check the main screen's labels, that the trimmed URL
 * loads with JavaScript and DOM storage on, that refresh calls reload exactly once, and that blank
 * input stays on the main screen with an error. Each test builds fresh activities, so no state
 * carries over between tests.
 */
package com.example.lobchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest declares as the launcher's. */
    private static Activity launch() throws Exception {
        // Resolving the launcher through the manifest, rather than naming MainActivity, lets
        // startsOnTheMainScreen also check which screen the app opens with.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.lobchat");
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Types the URL on the main screen, taps Send and starts the activity that Send asked for. */
    private static WebView send(String url) throws Exception {
        Activity main = launch();
        ((EditText) main.findViewById(R.id.urlInput)).setText(url);
        main.findViewById(R.id.loadUrlButton).performClick();
        // Robolectric records startActivity calls instead of running them, so the test builds the
        // next screen itself from the recorded intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        Activity webScreen = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        return webScreen.findViewById(R.id.webView);
    }

    @Test
    public void startsOnTheMainScreen() throws Exception {
        Activity main = launch();

        assertTrue(main instanceof MainActivity);
        assertEquals("WebViewApp", main.getString(R.string.app_name));
        assertEquals("App logo", ((ImageView) main.findViewById(R.id.appLogo)).getContentDescription());
        assertEquals("3D logo", ((ImageView) main.findViewById(R.id.logo_3d)).getContentDescription());
        assertEquals("Enter your server URL", ((EditText) main.findViewById(R.id.urlInput)).getHint().toString());
        assertEquals("Send", ((Button) main.findViewById(R.id.loadUrlButton)).getText().toString());
    }

    @Test
    public void sendOpensTheTrimmedUrlInTheWebView() throws Exception {
        // The surrounding spaces must be stripped before the URL reaches loadUrl.
        WebView webView = send("  https://chat.example.test/  ");

        assertEquals("https://chat.example.test/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
    }

    @Test
    public void refreshReloadsThePage() throws Exception {
        WebView webView = send("https://chat.example.test/");
        ShadowWebView shadow = shadowOf(webView);
        // Reading the count first keeps the check independent of any reload during setup, so one
        // tap must add exactly one.
        int before = shadow.getReloadInvocations();

        ((Activity) webView.getContext()).findViewById(R.id.refreshButton).performClick();

        assertEquals(before + 1, shadow.getReloadInvocations());
    }

    @Test
    public void blankUrlStaysOnTheMainScreenWithAnError() throws Exception {
        Activity main = launch();
        EditText urlInput = main.findViewById(R.id.urlInput);
        // Spaces alone show that trimming happens before the empty check.
        urlInput.setText("   ");

        main.findViewById(R.id.loadUrlButton).performClick();

        // Null means the click started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Enter your server URL", urlInput.getError().toString());
    }
}
