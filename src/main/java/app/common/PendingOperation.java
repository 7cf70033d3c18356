/*
 * Base for operations tracked in their owner's pendingOperations collection; subclasses supply
 * start and stop, and detach ends tracking.
 */
package app.common;

public abstract class PendingOperation {

    public final BaseClient owner;
    public Object state;
    public boolean done;

    public final void detach() {
        // State is cleared under this object's lock, then removal locks the shared collection so
        // concurrent detaches cannot corrupt it.
        clearState();
        synchronized (owner.pendingOperations) {
            owner.pendingOperations.remove(this);
        }
    }

    public PendingOperation(BaseClient owner, Boolean state) {

        this.owner = owner;
        this.state = state;
        done = false;
    }

    public abstract void start();

    public abstract void stop();

    public final void clearState() {
        synchronized (this) {
            state = null;
        }
    }
}
