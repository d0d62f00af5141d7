package l;

import app.remote.ResourceAdapter;

/** Stand-in for AppCompat's CascadingMenuPopup hover runnable: when it runs, the submenu after the hovered one is noted as closing and the hovered item as the one to open. */
public class ScheduledTask implements Runnable {
    public final ResourceAdapter owner;
    public final HandlerEntry next;
    public final ResultValue item;
    public final MessageKey menu;
    public final int kind;
    public boolean ran;

    public ScheduledTask(ResourceAdapter owner, HandlerEntry next, ResultValue item, MessageKey menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only sets ran; AppCompat's closes the next submenu and performs the item's action.
        ran = true;
    }
}
