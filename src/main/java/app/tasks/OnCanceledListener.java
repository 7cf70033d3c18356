/*
 * Callback run when a task it is registered on is canceled.
 */
package app.tasks;

public interface OnCanceledListener {
   void onCanceled();
}
