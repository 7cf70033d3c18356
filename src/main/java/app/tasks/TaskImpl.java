/*
 * Single-assignment task whose state (completed, canceled, result, exception) is written once
 * under one lock by setResult, setException or setCanceled, after which the listener queue is
 * dispatched. Every add or chain method enqueues a wrapper and calls notifyListeners, so a
 * listener added after completion is still triggered. Chain methods return a new task that the
 * wrapper completes from this one's outcome. Readers take the same lock, except isCanceled, which
 * reads the volatile flag directly.
 */
package app.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.common.internal.Preconditions;

import app.continuations.TaskContinuationFunction;

public final class TaskImpl<TResult> extends Task<TResult> {
   public final Object lock = new Object();
   public final ListenerQueue listeners = new ListenerQueue();
   @GuardedBy("lock")
   public boolean completed;
   /**
    * Volatile so isCanceled can read it without the lock; it is still written only under the lock.
    */
   public volatile boolean canceled;
   @GuardedBy("lock")
   public Object result;
   @GuardedBy("lock")
   public Exception exception;

   @Override
   public final TResult getResult() {
      synchronized (this.lock) {
         // Checks run in order: an incomplete task throws IllegalStateException, a canceled one
         // throws CancellationException, and a failed one throws RuntimeExecutionException
         // wrapping the cause, such as an IOException. Only then is the stored result cast and
         // returned, and it may be null.
         Preconditions.checkState(this.completed, "Task is not yet complete");
         if (this.canceled) {
            throw new CancellationException("Task is already canceled.");
         }
         Exception exception = this.exception;
         if (exception != null) {
            throw new RuntimeExecutionException(exception);
         }
         return (TResult) this.result;
      }
   }

   public final void setException(Exception exception) {
      if (exception == null) {
         throw new NullPointerException("Exception must not be null");
      }
      synchronized (this.lock) {
         // A second completion throws, unlike setCanceled, which returns quietly.
         this.checkNotComplete();
         this.completed = true;
         this.exception = exception;
      }
      // Dispatch happens outside the lock, so listener code, which may call back into the getters,
      // does not run while the lock is held.
      this.listeners.dispatch(this);
   }

   // throws when the task already has an outcome, naming that outcome
   @GuardedBy("lock")
   public final void checkNotComplete() {
      if (this.completed) {
         IllegalStateException failure;
         // isComplete and getResult take the same lock again, which is allowed because Java
         // monitors are reentrant.
         if (this.isComplete()) {
            Exception exception = this.getException();
            // A stored exception gives "failure". Otherwise a success gives "result " plus the
            // value, so result 42 yields "Complete with: result 42". Otherwise a canceled task
            // gives "cancellation", and anything else gives "unknown issue". The stored exception,
            // possibly null, becomes the cause.
            String outcome = exception == null
                  ? !this.isSuccessful() ? this.canceled ? "cancellation" : "unknown issue"
                  : "result ".concat(String.valueOf(this.getResult())) : "failure";
            failure = new DuplicateCompletionException("Complete with: ".concat(outcome), exception);
         } else {
            failure = new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
         }
         throw failure;
      }
   }

   @Override
   public final Exception getException() {
      synchronized (this.lock) {
         return this.exception;
      }
   }

   @Override
   public final void addOnCanceledListener(Executor executor, OnCanceledListener listener) {
      CanceledListenerWrapper wrapper = new CanceledListenerWrapper(executor, listener);
      this.listeners.add(wrapper);
      this.notifyListeners();
   }

   @Override
   public final void addOnCompleteListener(Executor executor, OnCompleteListener listener) {
      CompleteListenerWrapper wrapper = new CompleteListenerWrapper(executor, listener);
      this.listeners.add(wrapper);
      this.notifyListeners();
   }

   @Override
   public final TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
      FailureListenerWrapper wrapper = new FailureListenerWrapper(executor, listener);
      this.listeners.add(wrapper);
      this.notifyListeners();
      return this;
   }

   @Override
   public final TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
      SuccessListenerWrapper wrapper = new SuccessListenerWrapper(executor, listener);
      this.listeners.add(wrapper);
      this.notifyListeners();
      return this;
   }

   @Override
   public final void continueWith(Continuation continuation) {
      // Uses the shared default executor; this form returns nothing to the caller.
      this.continueWith(TaskExecutors.threadExecutor, continuation);
   }

   @Override
   public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
      TaskImpl<TContinuationResult> next = new TaskImpl<>();
      ContinueWithListener listener = new ContinueWithListener(executor, continuation, next);
      // The listener is queued before notifyListeners, so if this task is already complete it is
      // dispatched at once.
      this.listeners.add(listener);
      this.notifyListeners();
      return next;
   }

   @Override
   public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
      TaskImpl next = new TaskImpl();
      ContinueWithTaskListener listener = new ContinueWithTaskListener(executor, continuation, next);
      this.listeners.add(listener);
      this.notifyListeners();
      return next;
   }

   @Override
   public final Task continueWithTask(TaskContinuationFunction function) {
      return this.continueWithTask(TaskExecutors.threadExecutor, function);
   }

   @Override
   public final boolean isCanceled() {
      // Reads the volatile flag directly, without taking the lock.
      return this.canceled;
   }

   @Override
   public final boolean isComplete() {
      synchronized (this.lock) {
         return this.completed;
      }
   }

   @Override
   public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
      TaskImpl next = new TaskImpl();
      SuccessTaskListener listener = new SuccessTaskListener(executor, continuation, next);
      this.listeners.add(listener);
      this.notifyListeners();
      return next;
   }

   @Override
   public final boolean isSuccessful() {
      synchronized (this.lock) {
         boolean done = this.completed;
         boolean successful = false;
         // Canceled and failed tasks both count as complete but not successful.
         if (done && !this.canceled && this.exception == null) {
            successful = true;
         }
         return successful;
      }
   }

   public final void setResult(Object result) {
      synchronized (this.lock) {
         this.checkNotComplete();
         this.completed = true;
         this.result = result;
      }
      this.listeners.dispatch(this);
   }

   public final void setCanceled() {
      synchronized (this.lock) {
         // Unlike setResult and setException, canceling an already completed task does nothing, so
         // a late cancel cannot override a result.
         if (this.completed) {
            return;
         }
         this.completed = true;
         this.canceled = true;
      }
      this.listeners.dispatch(this);
   }

   // runs the queued listeners once the task has completed
   public final void notifyListeners() {
      synchronized (this.lock) {
         // An incomplete task dispatches nothing; its listeners run later from the call that
         // completes it.
         if (!this.completed) {
            return;
         }
      }
      this.listeners.dispatch(this);
   }
}
