// Stand-in for the Tasks API's factory of already completed tasks (Tasks.forResult), on the
// project's own app.tasks types.
package tasks;

import app.tasks.Task;
import app.tasks.TaskImpl;

public final class TaskFactory {
   public static <TResult> Task<TResult> forResult(TResult result) {
      TaskImpl<TResult> task = new TaskImpl<>();
      task.setResult(result);
      return task;
   }
}
