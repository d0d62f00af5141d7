package platform;

/** Stand-in for the Vungle SDK's platform callback (no SDK here): told the advertising id. */
public interface PlatformCallback {
    void onResult(String advertisingId);
}
