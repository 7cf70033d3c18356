package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class Uploader extends InitializableComponent {
    public Object pendingUpload;
    public Object pendingBytes;

    public Uploader(MeasurementCore p0) {
        super(p0);
    }

    public void checkThread() {
        core.getExecutor().checkOnWorkerThread();
    }

    public boolean doInitialize() {
        return false;
    }
}
