/** Stand-in for Google Play services' OnCanceledListener (no Play services here). */
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
