package app.measurement;

import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.vb0;

/**
 * Holds a session's start and end. When run, it posts its work to the core's executor instead
 * of doing it on the calling thread.
 */
public final class DeferredSyncTask implements Runnable {
   public final vb0 owner;

   public final long sessionStart;

   public final long sessionEnd;

   public DeferredSyncTask(vb0 owner, long sessionStart, long sessionEnd) {
      this.owner = owner;
      this.sessionStart = sessionStart;
      this.sessionEnd = sessionEnd;
   }

    @Override
    public final void run() {
        vb0 tracker = this.owner;
        MainThreadHandlerOwner svc = (MainThreadHandlerOwner) tracker.OooOOoo;
        TaskExecutor executor = svc.core.executor;
        // The dispatcher must be ready before posting.
        MeasurementCore.requireComponentReady(executor);
        gj task = new gj(3, this);
        executor.post(task);
    }
}
