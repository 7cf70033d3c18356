/*
 * Base contract for an asynchronous result that is completed once, read and chained. Subclasses
 * must supply the result, exception, status checks and the failure and success listeners. The
 * other listener and chaining methods throw UnsupportedOperationException unless a subclass
 * overrides them, as TaskImpl does. The chained forms return a new task that completes from this
 * one.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.continuations.TaskContinuationFunction;

public abstract class Task<TResult> {
   public abstract Exception getException();

   /**
    * Subclasses that do not override this reject cancel listeners outright rather than ignoring
    * them.
    */
   public void addOnCanceledListener(Executor executor, OnCanceledListener listener) {
      throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
   }

   public void addOnCompleteListener(Executor executor, OnCompleteListener listener) {
      throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
   }

   public abstract TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener);

   public abstract TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener);

   public void continueWith(Continuation continuation) {
      throw new UnsupportedOperationException("continueWith is not implemented");
   }

   public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
      throw new UnsupportedOperationException("continueWith is not implemented");
   }

   public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
      throw new UnsupportedOperationException("continueWithTask is not implemented");
   }

   public Task continueWithTask(TaskContinuationFunction function) {
      throw new UnsupportedOperationException("continueWithTask is not implemented");
   }

   /**
    * In TaskImpl this throws if the task is incomplete, canceled or failed.
    */
   public abstract TResult getResult();

   public abstract boolean isCanceled();

   public abstract boolean isComplete();

   public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
      throw new UnsupportedOperationException("onSuccessTask is not implemented");
   }

   public abstract boolean isSuccessful();
}
