/** Stand-in for Google Play services' OnFailureListener (no Play services here). */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
