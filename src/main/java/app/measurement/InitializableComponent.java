/*
 * Base for components that are set up once. Each instance adds one to the core's componentCount
 * when it is built, and checkInitialized throws until setUp has succeeded.
 */
package app.measurement;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementCore core) {
        super(core);
        this.core.componentCount++;
    }

    public abstract boolean doInitialize();

    public final void setUp() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A false result from doInitialize counts as done: it raises the core's active operation
        // count and sets the flag. A true result leaves the flag unset, so setUp may run again.
        if (!doInitialize()) {
            this.core.incrementActiveOperations();
            this.initialized = true;
        }
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
