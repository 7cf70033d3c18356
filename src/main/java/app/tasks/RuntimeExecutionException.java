package app.tasks;

/**
 * Thrown by getResult when the task failed; the cause is the task's exception.
 */
public final class RuntimeExecutionException extends RuntimeException {
   public RuntimeExecutionException(Exception cause) {
      super(cause);
   }
}
