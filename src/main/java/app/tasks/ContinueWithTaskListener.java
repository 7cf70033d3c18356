/*
 * Listener for continueWithTask: on completion it posts work to the executor. It also acts as
 * success, failure and cancel listener, copying each outcome it receives onto the chained task.
 */
package app.tasks;

import com.google.android.gms.internal.ads.nj;

import java.util.concurrent.Executor;

public final class ContinueWithTaskListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, CompletionCallback {
   public final Executor executor;
   public final Continuation continuation;
   public final TaskImpl task;

   @Override
   public final void onComplete(Task completedTask) {
      this.executor.execute(new nj(3, this, completedTask));
   }

   @Override
   public final void onCanceled() {
      // Each outcome goes to the chained task, whose setResult and setException throw if it is
      // already complete.
      this.task.setCanceled();
   }

   @Override
   public final void onSuccess(TContinuationResult result) {
      this.task.setResult(result);
   }

   @Override
   public final void onFailure(Exception exception) {
      this.task.setException(exception);
   }

   public ContinueWithTaskListener(Executor executor, Continuation continuation, TaskImpl task) {
      this.executor = executor;
      this.continuation = continuation;
      this.task = task;
   }
}
