package app.measurement;

// Stand-in for a class of Google's measurement service that this copy of it names but does not hold:
// a component that must be used on the service's worker thread.
public abstract class HostedComponent extends BaseComponent {

    public HostedComponent(MeasurementCore core) {
        super(core);
    }

    public final void ensureState() {
        core.getExecutor().checkOnWorkerThread();
    }
}
