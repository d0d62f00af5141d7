/** Stand-in for Google Play services' Task (no Play services here): the result or failure of a piece of work once it is done. */
package com.google.android.gms.tasks;

/**
 * No listener or continuation can be attached to this stub's tasks.
 */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
