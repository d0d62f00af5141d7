package drivers;

/** Stand-in for an SDK driver fetcher R8 merged (no SDK here): the driver URLs it was asked to fetch. */
public class DriverFetcher {
    public final java.util.List<String> fetched = new java.util.ArrayList<>();

    public static void fetchDriver(DriverFetcher fetcher, String url) {
        fetcher.fetched.add(url);
    }
}
