/*
 * Runnable that writes its record through the manager, clears the pending task, then begins and
 * activates the scheduler session before submitting follow-up work.
 */
package app.measurement;

import com.google.android.gms.internal.ads.fb0;

public final class StoreTask implements Runnable {
    public final Analytics manager;
    public final CacheRecord record;
    public final long timestamp;
    public StoreTask(Analytics manager, CacheRecord record, long timestamp) {
        this.manager = manager;
        this.record = record;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        manager.writeEntry(record, false, timestamp);
        // Cleared only after writeEntry returns; if writeEntry throws, pendingTask stays set.
        manager.pendingTask = null;
        ConsentService scheduler = manager.core.getScheduler();
        scheduler.beginSession();
        scheduler.activate();
        scheduler.submit(new fb0(2, scheduler, null));
    }
}
