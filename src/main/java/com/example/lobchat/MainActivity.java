/*
 * Reads the server URL typed on the main screen and trims it. On Send, it either marks an empty
 * field with an error or starts WebViewActivity with the URL in its intent extra.
 */
package com.example.lobchat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

/** The main screen: asks for the server URL and opens it in {@link WebViewActivity}. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        EditText urlInput = findViewById(R.id.urlInput);
        findViewById(R.id.loadUrlButton).setOnClickListener(v -> {
            String url = urlInput.getText().toString().trim();
            // A field holding only spaces trims to empty, so it gets the error too and no screen
            // starts.
            if (url.isEmpty()) {
                urlInput.setError(getString(R.string.enter_your_server_url));
                return;
            }
            startActivity(new Intent(this, WebViewActivity.class).putExtra(WebViewActivity.EXTRA_URL, url));
        });
    }
}
