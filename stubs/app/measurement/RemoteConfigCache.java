package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class RemoteConfigCache extends ManagedComponent {
    public CharSequence secondaryAppId;
    public int storageVersion;

    public RemoteConfigCache(MeasurementCore p0) {
        super(p0);
    }

    public String getAppId() {
        return null;
    }

    public void verifyInitialized() {
        checkInitialized();
    }

    public boolean performInit() {
        return false;
    }
}
