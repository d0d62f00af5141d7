package com.facebook;

import android.app.Activity;

/** Stand-in for the Facebook SDK's CustomTabMainActivity (no SDK here): its refresh action (h) and URL extra (f). */
public class CustomTabMainActivity extends Activity {
    public static final String h = "CustomTabMainActivity.action_refresh";
    public static final String f = "CustomTabMainActivity.extra_url";
}
