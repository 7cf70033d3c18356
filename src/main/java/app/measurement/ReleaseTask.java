/*
 * Runnable that tells the engagement store to release at its captured timestamp, then clears the
 * manager's pendingTask reference.
 */
package app.measurement;

public final class ReleaseTask implements Runnable {
    public final Analytics manager;
    public final long timestamp;
    public ReleaseTask(Analytics manager, long timestamp) {
        this.manager = manager;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        manager.core.getEngagementStore().release(timestamp);
        manager.pendingTask = null;
    }
}
