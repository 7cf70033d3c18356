package app.continuations;

import app.tasks.Continuation;
import app.tasks.Task;

/**
 * A continuation that returns the task to follow, for continueWithTask without an executor.
 */
public interface TaskContinuationFunction<TResult> extends Continuation<TResult, Task<?>> {
}
