package com.facebook.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for the Facebook SDK's PlatformServiceClient (no SDK here): the bound platform service's client, which
 * takes one reply message (what = g) and keeps its data, or null for an error reply.
 */
public class l_2 implements ServiceConnection {
    public final Context a;
    public final int g;
    public Bundle reply;
    public boolean replied;

    public l_2(Context context, int replyMessage) {
        this.a = context;
        this.g = replyMessage;
    }

    public void a(Bundle result) {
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
