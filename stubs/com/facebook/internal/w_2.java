package com.facebook.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Facebook SDK's FetchedAppSettingsManager (no server here): the settings fetched for each
 * application id; none is fetched, so b() gives null until settings are put.
 */
public final class w_2 {
    public static final ConcurrentHashMap<String, Settings> fetched = new ConcurrentHashMap<>();

    public static Settings b(String applicationId) {
        return applicationId == null ? null : fetched.get(applicationId);
    }

    /** FetchedAppSettings: b is the session timeout in seconds. */
    public static final class Settings {
        public final int b;

        public Settings(int sessionTimeoutSeconds) {
            this.b = sessionTimeoutSeconds;
        }
    }
}
