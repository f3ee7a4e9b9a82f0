/*
 * Loads the URL passed in the intent extra into a WebView with JavaScript and DOM storage turned
 * on, and reloads the current page each time the refresh button is tapped.
 */
package com.example.lobchat;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the web app on the user's server; the refresh button reloads it. */
public class WebViewActivity extends Activity {

    /**
     * MainActivity uses this key when it adds the trimmed URL to the intent.
     */
    static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        WebView webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Keeps the server's links inside the app instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        // The URL is loaded as received, with no check here, because MainActivity starts this
        // screen only after rejecting empty input.
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));

        findViewById(R.id.refreshButton).setOnClickListener(v -> webView.reload());
    }
}
