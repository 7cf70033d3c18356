package app.measurement;

// Stand-in for a class of Google's measurement service that this copy of it names but does not hold:
// a component of one EventProcessor, started once and then checked before use.
public abstract class CoreComponent extends AppComponent {
    public boolean initialized;

    public CoreComponent(EventProcessor app) {
        super(app);
    }

    public abstract void onReset();

    public final void start() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onReset();
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void ensureState() {
        core.getExecutor().checkOnWorkerThread();
    }
}
