package app.account;

/** Stand-in for the Facebook SDK's codeless EventBinding.MappingMethod: how an event binding was made. */
public enum RequestMethod {
    MANUAL,
    INFERENCE
}
