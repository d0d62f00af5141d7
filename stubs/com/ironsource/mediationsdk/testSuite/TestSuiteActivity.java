package com.ironsource.mediationsdk.testSuite;

/** Stand-in for the IronSource SDK's TestSuiteActivity (no SDK here): an activity whose container holds the test banners. */
public class TestSuiteActivity extends android.app.Activity {
    private android.widget.FrameLayout container;

    public android.view.ViewGroup getContainer() {
        if (container == null) {
            container = new android.widget.FrameLayout(this);
        }
        return container;
    }
}
