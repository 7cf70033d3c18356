/*
 * Callback given the task once it finishes, whatever the outcome.
 */
package app.tasks;

public interface OnCompleteListener<TResult> {
   void onComplete(Task<TResult> task);
}
