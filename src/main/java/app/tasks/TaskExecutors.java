/*
 * Shared executors: the default one for chaining calls and one that runs commands inline.
 */
package app.tasks;

import com.google.android.gms.internal.ads.mu;

public final class TaskExecutors {
   public static final mu threadExecutor = new mu(1);
   public static final DirectExecutor directExecutor = new DirectExecutor();
}
