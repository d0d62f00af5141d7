package androidx.appcompat.widget;

import android.view.MenuItem;
import l.MessageKey;
import l.ResultValue;

/** Stand-in for AppCompat's MenuItemHoverListener under its R8 name: the pointer leaves (l) or enters (o) a menu item. */
public interface m2_2 {
    void l(MessageKey menu, MenuItem item);

    void o(MessageKey menu, ResultValue item);
}
