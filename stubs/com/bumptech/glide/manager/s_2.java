package com.bumptech.glide.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Glide's package-private connectivity monitor before API 24 (R8-merged): whether the device is online,
 * checked again on its executor (g) after each connectivity broadcast.
 */
public class s_2 {
    public static final Executor g = Executors.newSingleThreadExecutor();

    public final Context context;
    public volatile boolean isConnected;
    public int changes;

    public s_2(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    public boolean readConnected() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
