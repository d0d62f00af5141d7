package com.facebook;

import android.app.Activity;

/** Stand-in for the Facebook SDK's CustomTabActivity (no SDK here): the activity a login redirect lands on. */
public class CustomTabActivity extends Activity {
}
