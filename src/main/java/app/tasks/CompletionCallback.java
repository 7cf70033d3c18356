/*
 * Callback invoked with a task once it finishes; the queued listener wrappers implement it.
 */
package app.tasks;

public interface CompletionCallback<TResult> {
   void onComplete(Task task);
}
