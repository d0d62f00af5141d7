package com.facebook;

/** Stand-in for the Facebook SDK's ProfileManager: holds the current profile. */
public final class ProfileManager {
    private static final ProfileManager instance = new ProfileManager();

    public Profile currentProfile;

    public static ProfileManager getInstance() {
        return instance;
    }

    /**
     * Ignores writeToCache, while the SDK also caches and broadcasts.
     */
    public void setCurrentProfile(Profile profile, boolean writeToCache) {
        currentProfile = profile;
    }
}
