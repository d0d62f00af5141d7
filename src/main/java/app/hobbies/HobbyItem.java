/*
 * A mutable record; the constructor does not set selected, so every chip starts unpicked.
 */
package app.hobbies;

/** One hobby chip: its icon, its label and whether the user picked it. */
public class HobbyItem {
    public int iconResId;
    public int textResId;
    public boolean selected;

    public HobbyItem(int iconResId, int textResId) {
        this.iconResId = iconResId;
        this.textResId = textResId;
    }
}
