package com.facebook;

/** Stand-in for the Facebook SDK's ProfileManager: holds the current profile (d.A() is getInstance()). */
public final class p0_2 {
    public static final Companion d = new Companion();
    private static final p0_2 instance = new p0_2();

    public Profile currentProfile;

    public void a(Profile profile, boolean writeToCache) {
        currentProfile = profile;
    }

    public static final class Companion {
        public p0_2 A() {
            return instance;
        }
    }
}
