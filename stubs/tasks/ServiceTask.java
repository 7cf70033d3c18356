// Stand-in for the measurement service's request task (tasks.ServiceTask): asks the consent
// service's request for its app instance id on behalf of a callback.
package tasks;

import app.measurement.AppInstanceRequest;
import app.measurement.ConsentService;

import com.google.android.gms.internal.measurement.o000O0_2;

public final class ServiceTask implements Runnable {
    public final ConsentService service;
    public final AppInstanceRequest request;
    public final o000O0_2 callback;
    public final int kind;

    public ServiceTask(ConsentService service, AppInstanceRequest request, o000O0_2 callback, int kind) {
        this.service = service;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.checkOnWorkerThread();
    }
}
