package app.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The onSuccessTask listener: runs the continuation on the source task's result and completes
 * task like the task it returns. A failed or canceled source passes its outcome on through
 * getResult.
 */
public final class SuccessTaskListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, CompletionCallback {
   public final Executor executor;
   public final SuccessContinuation continuation;
   public final TaskImpl task;

   @Override
   public final void onComplete(Task completedTask) {
      this.executor.execute(() -> {
         Task next;
         try {
            next = this.continuation.then(completedTask.getResult());
         } catch (RuntimeExecutionException e) {
            this.task.setException((Exception) e.getCause());
            return;
         } catch (CancellationException e) {
            this.task.setCanceled();
            return;
         } catch (Exception e) {
            this.task.setException(e);
            return;
         }
         if (next == null) {
            this.task.setException(new NullPointerException("Continuation returned null"));
            return;
         }
         next.addOnSuccessListener(TaskExecutors.directExecutor, this);
         next.addOnFailureListener(TaskExecutors.directExecutor, this);
         next.addOnCanceledListener(TaskExecutors.directExecutor, this);
      });
   }

   @Override
   public final void onCanceled() {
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

   public SuccessTaskListener(Executor executor, SuccessContinuation continuation, TaskImpl task) {
      this.executor = executor;
      this.continuation = continuation;
      this.task = task;
   }
}
