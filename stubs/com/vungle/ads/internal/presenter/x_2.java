package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

/**
 * Stand-in for the Vungle SDK's ad presenter under its R8 name (no SDK here): b is its close-confirmation dialog's
 * dismissal, which resumes the paused ad.
 */
public class x_2 {
    public boolean paused = true;
    public DialogInterface dismissedDialog;

    public static void b(x_2 presenter, DialogInterface dialog) {
        presenter.dismissedDialog = dialog;
        presenter.paused = false;
    }
}
