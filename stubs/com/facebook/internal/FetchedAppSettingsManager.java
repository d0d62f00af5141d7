package com.facebook.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Facebook SDK's FetchedAppSettingsManager (no server here): the settings fetched for each
 * application id; none is fetched, so getAppSettingsWithoutQuery gives null until settings are put.
 */
public final class FetchedAppSettingsManager {
    public static final ConcurrentHashMap<String, FetchedAppSettings> fetched = new ConcurrentHashMap<>();

    public static FetchedAppSettings getAppSettingsWithoutQuery(String applicationId) {
        return applicationId == null ? null : fetched.get(applicationId);
    }

    /** The Facebook SDK's FetchedAppSettings: here only the session timeout in seconds. */
    public static final class FetchedAppSettings {
        public final int sessionTimeoutInSeconds;

        public FetchedAppSettings(int sessionTimeoutInSeconds) {
            this.sessionTimeoutInSeconds = sessionTimeoutInSeconds;
        }
    }
}
