package com.ironsource;

import android.view.View;
import android.view.ViewGroup;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import java.lang.ref.WeakReference;

/** Stand-in for the IronSource test-suite banner holder under its R8 name (no SDK here): the test-suite activity (a, held weakly), its banner container (c) and the banner view (d). */
public class xb_2 {
    public final WeakReference<TestSuiteActivity> a;
    public ViewGroup c;
    public View d;

    public xb_2(TestSuiteActivity activity, ViewGroup container, View banner) {
        a = new WeakReference<>(activity);
        c = container;
        d = banner;
    }
}
