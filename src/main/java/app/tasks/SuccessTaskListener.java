package app.tasks;

import java.util.concurrent.Executor;

/**
 * The onSuccessTask listener: a continueWithTask listener whose continuation takes the source
 * task's result. A failed or canceled source passes its outcome on through getResult.
 */
public final class SuccessTaskListener<TResult, TContinuationResult> implements CompletionCallback {
   private final ContinueWithTaskListener<TResult, TContinuationResult> listener;

   @Override
   public final void onComplete(Task completedTask) {
      this.listener.onComplete(completedTask);
   }

   public SuccessTaskListener(Executor executor, SuccessContinuation continuation, TaskImpl task) {
      Continuation<TResult, Task<TContinuationResult>> then = source -> continuation.then(source.getResult());
      this.listener = new ContinueWithTaskListener<>(executor, then, task);
   }
}
