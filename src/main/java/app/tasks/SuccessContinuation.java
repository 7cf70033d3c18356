package app.tasks;

/**
 * Runs only after the source task succeeded, with its result; the task it returns completes the
 * follow-up task.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {
   Task<TContinuationResult> then(TResult result) throws Exception;
}
