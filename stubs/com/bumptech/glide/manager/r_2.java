package com.bumptech.glide.manager;

/**
 * Stand-in for Glide's R8-merged connectivity runnables; kind 2 re-reads the connection after a broadcast and counts
 * a change when it differs.
 */
public final class r_2 implements Runnable {
    public final s_2 monitor;
    public final int kind;

    public r_2(s_2 monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean connected = monitor.readConnected();
        if (connected != monitor.isConnected) {
            monitor.isConnected = connected;
            monitor.changes++;
        }
    }
}
