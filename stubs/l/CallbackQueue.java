package l;

/** Stand-in for AppCompat's CascadingMenuPopup internals: its handler and the submenus it shows, outermost first. */
public class CallbackQueue {
    public final android.os.Handler handler;
    public final java.util.List<HandlerEntry> entries = new java.util.ArrayList<>();

    public CallbackQueue(android.os.Handler handler) {
        this.handler = handler;
    }
}
