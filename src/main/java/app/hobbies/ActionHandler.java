package app.hobbies;

/** One hobby chip: its icon, its label and whether the user picked it. */
public class ActionHandler {
    public int iconResId;
    public int textResId;
    public boolean selected;

    public ActionHandler(int iconResId, int textResId) {
        this.iconResId = iconResId;
        this.textResId = textResId;
    }
}
