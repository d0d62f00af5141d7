package dispatch;

/** Stand-in for an SDK error dispatcher R8 merged (no SDK here): the errors delivered to it. */
public class ErrorDispatcher {
    public final java.util.List<java.io.Serializable> delivered = new java.util.ArrayList<>();

    public static void deliverError(ErrorDispatcher dispatcher, java.io.Serializable error) {
        dispatcher.delivered.add(error);
    }
}
