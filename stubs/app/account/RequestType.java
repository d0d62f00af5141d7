package app.account;

/** Stand-in for the Facebook SDK's codeless EventBinding.ActionType: the user action an event binding listens for. */
public enum RequestType {
    CLICK,
    SELECTED,
    TEXT_CHANGED
}
