/*
 * Combines the outcomes of a fixed number of tasks into one task. It is registered as the success,
 * failure and cancel listener, counts each outcome under a single lock, and completes the combined
 * task once the counts add up to the total.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

public final class AllTasksListener<T> implements OnSuccessListener, OnFailureListener, OnCanceledListener {
   public final Object lock = new Object();
   public final int totalCount;
   public final TaskImpl task;
   @GuardedBy("lock")
   public int successes;
   @GuardedBy("lock")
   public int failures;
   @GuardedBy("lock")
   public int cancellations;
   @GuardedBy("lock")
   public Exception exception;
   @GuardedBy("lock")
   public boolean cancelled;

   public AllTasksListener(int totalCount, TaskImpl task) {
      this.totalCount = totalCount;
      this.task = task;
   }

   // completes the combined task once every underlying task has finished
   @GuardedBy("lock")
   public final void checkDone() {
      // Failure takes priority, then cancellation, then success: with 3 tasks where one failed and
      // one was canceled, the result is an ExecutionException saying "1 out of 3 underlying tasks
      // failed".
      int totalCount = this.totalCount;
      if (this.successes + this.failures + this.cancellations == totalCount) {
         Exception exception = this.exception;
         TaskImpl task = this.task;
         if (exception != null) {
            task.setException(new ExecutionException(this.failures + " out of " + totalCount + " underlying tasks failed", this.exception));
            return;
         }

         if (this.cancelled) {
            task.setCanceled();
            return;
         }

         task.setResult(null);
      }
   }

   @Override
   public final void onCanceled() {
      synchronized (this.lock) {
         this.cancellations++;
         this.cancelled = true;
         this.checkDone();
      }
   }

   @Override
   public final void onSuccess(Object result) {
      synchronized (this.lock) {
         this.successes++;
         this.checkDone();
      }
   }

   @Override
   public final void onFailure(Exception exception) {
      synchronized (this.lock) {
         this.failures++;
         // Only the latest failure is kept as the cause; earlier ones are replaced.
         this.exception = exception;
         this.checkDone();
      }
   }
}
