package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.widget.y_2;

import java.util.ArrayList;

import app.DispatchHandler;

/**
 * Stand-in for AndroidX LocalBroadcastManager with the internals the copied DispatchHandler reads (they are private
 * there): in-process broadcasts, queued under {@link #lock} and delivered on the main looper by a DispatchHandler.
 */
public final class LocalBroadcaster {
    private static LocalBroadcaster instance;

    public final Context appContext;
    public final Object lock = new Object();
    public final ArrayList<y_2> pendingBroadcasts = new ArrayList<>();
    private final ArrayList<ReceiverEntry> receivers = new ArrayList<>();
    private final DispatchHandler handler;

    private LocalBroadcaster(Context context) {
        appContext = context;
        handler = new DispatchHandler(this, context.getMainLooper());
    }

    public static LocalBroadcaster getInstance(Context context) {
        synchronized (LocalBroadcaster.class) {
            if (instance == null) {
                instance = new LocalBroadcaster(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (lock) {
            receivers.add(new ReceiverEntry(filter, receiver));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (lock) {
            for (int i = receivers.size() - 1; i >= 0; i--) {
                if (receivers.get(i).receiver == receiver) {
                    receivers.remove(i).dead = true;
                }
            }
        }
    }

    /** Queues the intent for every receiver whose filter matches it; false when none does. */
    public boolean send(Intent intent) {
        // Every matching receiver is queued; LocalBroadcastManager skips a receiver that is
        // already mid-broadcast.
        synchronized (lock) {
            ArrayList<ReceiverEntry> matched = new ArrayList<>();
            for (ReceiverEntry entry : receivers) {
                if (entry.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(appContext.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcaster") >= 0) {
                    matched.add(entry);
                }
            }
            if (matched.isEmpty()) {
                return false;
            }
            pendingBroadcasts.add(new y_2(intent, matched));
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessage(1);
            }
            return true;
        }
    }
}
