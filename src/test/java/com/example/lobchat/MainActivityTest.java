package com.example.lobchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest declares as the launcher's. */
    private static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.lobchat");
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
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
}
