package app;

/** Stand-in for AppCompat's AutoNightModeManager (package-private there): re-applies night mode when told of a change. */
public interface ChangeWatcher {
    void onChange();
}
