package androidx.work;

import android.util.Log;

/** Stand-in for WorkManager's Logger under its R8 name (WorkManager is not served here): l() is Logger.get(), j logs at debug. */
public final class t_2 {
    private static final t_2 INSTANCE = new t_2();

    public static t_2 l() {
        return INSTANCE;
    }

    /**
     * Always logs, while WorkManager's Logger skips debug lines below its level, INFO by default.
     */
    public void j(String tag, String message) {
        Log.d(tag, message);
    }
}
