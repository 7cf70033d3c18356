package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class PersistedState extends HostedComponent {
    public long lastAccountCheck;
    public Boolean restrictedAccount;
    public android.accounts.AccountManager accountManager;

    public PersistedState(MeasurementCore p0) {
        super(p0);
    }

    public void checkOnWorkerThread() {
        ensureState();
    }

    public long getTimestamp() {
        return 0;
    }
}
