package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class JobScheduleHelper extends DelayedTask {
    public UploadScheduler scheduler;

    public JobScheduleHelper(UploadScheduler p0, MeasurementCore p1) {
        super(p1);
    }

    @Override
    public void run() {
        scheduler.app.scheduleUpload();
    }
}
