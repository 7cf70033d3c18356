// Stand-in for the ad SDK's obfuscated runnable nj (R8-merged lambdas); kind 3 is the
// continueWithTask step of app.tasks.ContinueWithTaskListener; kind 2 sets up a new
// app.measurement.EventProcessor on its worker.
package com.google.android.gms.internal.ads;

import app.measurement.EventProcessor;
import app.measurement.InstAppContext;
import app.tasks.ContinueWithTaskListener;
import app.tasks.RuntimeExecutionException;
import app.tasks.Task;
import app.tasks.TaskExecutors;

import java.util.concurrent.CancellationException;

public final class nj implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;

   public nj(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 2:
            ((EventProcessor) this.target).initializeComponents((InstAppContext) this.argument);
            return;
         case 3:
            continueWithTask((ContinueWithTaskListener) this.target, (Task) this.argument);
            return;
         default:
            throw new IllegalStateException("nj kind " + this.kind);
      }
   }

   // Runs the continuation on the finished source task; the task it returns then completes
   // listener.task through the listener's own callbacks.
   private static void continueWithTask(ContinueWithTaskListener listener, Task source) {
      Task next;
      try {
         next = (Task) listener.continuation.then(source);
      } catch (RuntimeExecutionException e) {
         listener.task.setException((Exception) e.getCause());
         return;
      } catch (CancellationException e) {
         listener.task.setCanceled();
         return;
      } catch (Exception e) {
         listener.task.setException(e);
         return;
      }
      if (next == null) {
         listener.task.setException(new NullPointerException("Continuation returned null"));
         return;
      }
      next.addOnSuccessListener(TaskExecutors.directExecutor, listener);
      next.addOnFailureListener(TaskExecutors.directExecutor, listener);
      next.addOnCanceledListener(TaskExecutors.directExecutor, listener);
   }
}
