package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** Stand-in for LocalBroadcastManager's private ReceiverRecord: a receiver, its filter, and whether it was removed. */
public final class ReceiverEntry {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    /**
     * LocalBroadcastManager's ReceiverRecord also keeps a broadcasting flag; this entry has none.
     */
    public boolean dead;

    public ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
