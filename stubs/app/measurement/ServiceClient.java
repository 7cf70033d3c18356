package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class ServiceClient {
    public Boolean useService;
    public MeasurementCore core;

    public ServiceClient(MeasurementCore p0) {
        this.core = p0;
    }
}
