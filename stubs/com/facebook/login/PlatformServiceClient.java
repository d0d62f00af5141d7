package com.facebook.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for the Facebook SDK's PlatformServiceClient (no SDK here): the bound platform service's client, which
 * takes one reply message (what = replyMessage) and keeps its data, or null for an error reply.
 */
public class PlatformServiceClient implements ServiceConnection {
    public final Context context;
    public final int replyMessage;
    public Bundle reply;
    public boolean replied;

    public PlatformServiceClient(Context context, int replyMessage) {
        this.context = context;
        this.replyMessage = replyMessage;
    }

    public void callback(Bundle result) {
        reply = result;
        replied = true;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
