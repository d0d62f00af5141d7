package com.facebook;

import android.app.Activity;

/** Stand-in for the Facebook SDK's CustomTabMainActivity (no SDK here): its refresh action and URL extra. */
public class CustomTabMainActivity extends Activity {
    public static final String REFRESH_ACTION = "CustomTabMainActivity.action_refresh";
    public static final String EXTRA_URL = "CustomTabMainActivity.extra_url";
}
