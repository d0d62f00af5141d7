package app.remote;

/** Stand-in for the configuration a Play services task helper takes; only the type is used. */
public class TaskConfig {
}
