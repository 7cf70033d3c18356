/*
 * Thrown when a task that already has an outcome is completed again.
 */
package app.tasks;

public final class DuplicateCompletionException extends IllegalStateException {
   public static final int serialVersionUID;

   static {
      serialVersionUID = 0;
   }

   public DuplicateCompletionException(String message, Exception cause) {
      super(message, cause);
   }
}
