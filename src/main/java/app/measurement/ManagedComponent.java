/*
 * Base for components owned by a MeasurementCore: the constructor counts each one in
 * componentCount, and initialize runs performInit once.
 */
package app.measurement;

public abstract class ManagedComponent extends HostedComponent {
    public boolean initialized;

    public ManagedComponent(MeasurementCore host) {
        super(host);
        core.componentCount++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean performInit();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Only a false result marks the component initialized and increments active operations; a
        // true result leaves it uninitialized, so initialize may run again.
        if (!performInit()) {
            core.incrementActiveOperations();
            initialized = true;
        }
    }
}
