package com.google.firebase.messaging;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.messaging.BackgroundSyncTask;

/**
 * Stand-in for the package-private parts of Firebase Messaging that its SyncTask uses (no Firebase here): the app
 * context and the sync tasks enqueued with their delay in seconds.
 */
public class FirebaseMessaging {
    public static final List<Object[]> enqueued = new ArrayList<>();

    public final Context context;

    public FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static void enqueueTaskWithDelaySeconds(BackgroundSyncTask task, long delaySeconds) {
        enqueued.add(new Object[] {task, delaySeconds});
    }
}
