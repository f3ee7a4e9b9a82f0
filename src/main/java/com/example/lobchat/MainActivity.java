package com.example.lobchat;

import android.app.Activity;
import android.os.Bundle;

/** The main screen: asks for the server URL. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
