package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class ConsentService extends InitializableComponent {
    public ConsentClient client;
    public RemoteCache remote;

    public ConsentService(MeasurementCore p0) {
        super(p0);
    }

    public void checkOnWorkerThread() {
        core.getExecutor().checkOnWorkerThread();
    }

    public void finish() {
    }

    public void connect() {
    }

    public void reset() {
    }

    public AppInstanceRequest buildRequest(boolean p0) {
        return null;
    }

    public void beginSession() {
    }

    public void activate() {
    }

    public boolean doInitialize() {
        return false;
    }

    public void clearConditionalProperty(ConditionalProperty p0) {
    }

    public void submit(Runnable p0) {
        core.getExecutor().post(p0);
    }
}
