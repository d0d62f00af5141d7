package safety;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the Facebook SDK's CrashShieldHandler: a throwable caught in guarded SDK code marks its owner as
 * crashing, and the owner's guarded code does nothing from then on.
 */
public final class ErrorGuard {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isCrashing(Object owner) {
        return crashing.contains(owner);
    }

    /**
     * Always marks the owner and drops the throwable; the SDK also reports it.
     */
    public static void handleThrowable(Object owner, Throwable throwable) {
        crashing.add(owner);
    }

    public static boolean isDisabled(Object owner) {
        return isCrashing(owner);
    }

    public static void handleError(Object owner, Throwable throwable) {
        handleThrowable(owner, throwable);
    }
}
