package l;

/** Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: one shown submenu and its menu (key). */
public class HandlerEntry {
    public final MessageKey key;

    public HandlerEntry(MessageKey key) {
        this.key = key;
    }
}
