/*
 * Wraps a provider so its value is computed once and then returned on every later call. It uses
 * double-checked locking on a volatile field, with a sentinel marking the not-yet-computed state.
 */
package app.di;

import javax.inject.Provider;

/** A {@link Provider} wrapper that caches the first value returned by the wrapped provider. */
public final class ScopedProvider implements Provider {
    /**
     * A sentinel compared by identity, so a null result from the wrapped provider is still cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider provider;
    public volatile Object value = UNINITIALIZED;

    public ScopedProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result != UNINITIALIZED) {
            return result;
        }

        synchronized (this) {
            result = value;
            if (result == UNINITIALIZED) {
                result = provider.get();
                // Re-reading catches a recursive get() made from inside provider.get() on the same
                // thread, which the reentrant lock lets through; the same result from both calls
                // is accepted.
                Object alreadyInitialized = value;
                boolean doesCycleExist = alreadyInitialized != UNINITIALIZED;
                if (doesCycleExist && alreadyInitialized != result) {
                    throw new IllegalStateException(
                            "Scoped provider was invoked recursively returning "
                                    + "different results: "
                                    + alreadyInitialized
                                    + " & "
                                    + result
                                    + ". This is likely due to a circular dependency.");
                }
                value = result;


                // Safe to drop, since value is now set and the wrapped provider is never reached
                // again.
                provider = null;
            }
            return result;
        }
    }
}
