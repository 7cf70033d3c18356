/*
 * Function that maps a finished task to a new value, and it may throw.
 */
package app.tasks;

public interface Continuation<TResult, TContinuationResult> {
   TContinuationResult then(Task<TResult> task) throws Exception;
}
