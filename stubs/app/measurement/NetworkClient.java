package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class NetworkClient extends CoreComponent {
    public Object components;

    public NetworkClient(EventProcessor p0) {
        super(p0);
    }

    public void checkOnWorkerThread() {
        core.getExecutor().checkOnWorkerThread();
    }

    public void verifyInitialized() {
        checkInitialized();
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isNetworkConnected() {
        return false;
    }

    public void checkReady() {
        checkInitialized();
    }

    public void onReset() {
    }
}
