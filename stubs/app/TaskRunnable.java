package app;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's R8-merged runnables (no SDK here); kind 14 hands a billing response code and its
 * purchase events on to be logged, kept here in logged.
 */
public final class TaskRunnable implements Runnable {
    public static final List<Object[]> logged = new java.util.ArrayList<>();

    public final int kind;
    public final Integer responseCode;
    public final List<?> events;

    public TaskRunnable(int kind, Integer responseCode, List<?> events) {
        this.kind = kind;
        this.responseCode = responseCode;
        this.events = events;
    }

    @Override
    public void run() {
        synchronized (logged) {
            logged.add(new Object[] {responseCode, events});
        }
    }
}
