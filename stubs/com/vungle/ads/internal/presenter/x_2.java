/*
 * Stand-in for the Vungle SDK's ad presenter (no Vungle SDK here); the app's merged dismiss listener
 * (WallpaperDismissListener) hands it the dialog it showed over an ad when that dialog is dismissed.
 */
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class x_2 {
    /** The dialog last dismissed over this presenter's ad. */
    public DialogInterface dismissedDialog;

    public static void b(x_2 presenter, DialogInterface dialog) {
        presenter.dismissedDialog = dialog;
    }
}
