/*
 * Adapts a success listener to the completion callback: only tasks that finished successfully are
 * forwarded, on the listener's own executor.
 */
package app.tasks;

import com.google.android.gms.internal.ads.kd1;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class SuccessListenerWrapper implements CompletionCallback {
   public final Executor executor;
   public final Object lock = new Object();
   @Nullable
   @GuardedBy("lock")
   public final OnSuccessListener listener;

   @Override
   public final void onComplete(Task task) {
      // Failed and canceled tasks are ignored here because isSuccessful is false for both, so the
      // listener never sees them.
      if (task.isSuccessful()) {
         synchronized (this.lock) {
            if (this.listener == null) {
               return;
            }
         }
         this.executor.execute(new kd1(3, this, task));
         return;
      }
   }

   public SuccessListenerWrapper(Executor executor, OnSuccessListener listener) {
      this.executor = executor;
      this.listener = listener;
   }
}
