/*
 * Owns a fresh task and completes it from outside. The try forms leave an already completed task
 * unchanged, while setResult throws on a second completion.
 */
package app.tasks;

public final class TaskCompletionSource<TResult> {
   public final TaskImpl task = new TaskImpl();

   public final void trySetException(Exception exception) {
      TaskImpl task = this.task;
      if (exception == null) {
         throw new NullPointerException("Exception must not be null");
      }
      synchronized (task.lock) {
         // an already completed task is left as it is
         if (task.completed) {
            return;
         }
         task.completed = true;
         task.exception = exception;
      }
      // Listeners are dispatched after the lock is released, so their code does not run inside
      // this locked section.
      task.listeners.dispatch(task);
   }

   public final void trySetResult(Object result) {
      TaskImpl task = this.task;
      synchronized (task.lock) {
         if (task.completed) {
            return;
         }
         task.completed = true;
         task.result = result;
      }
      task.listeners.dispatch(task);
   }

   public final void setResult(TResult result) {
      this.task.setResult(result);
   }
}
