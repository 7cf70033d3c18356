/*
 * Asks the job host to stop the given start id. Only when that reports success does it log
 * completion to both loggers and hand the saved intent to processIntent; on failure nothing else
 * happens.
 */
package app.measurement;

import android.content.Intent;

public final class ServiceStopRunnable implements Runnable {
  public final MeasurementService host;
  public final int startId;
  public final MeasurementLogger engagementLog;
  public final Intent intent;

  public ServiceStopRunnable(MeasurementService host, int startId, MeasurementLogger engagementLog, Intent intent) {
    this.host = host;
    this.startId = startId;
    this.engagementLog = engagementLog;
    this.intent = intent;
  }

  @Override
  public final void run() {
    MeasurementService svc = this.host;
    WakefulJobHost jobHost = (WakefulJobHost) svc.jobHost;
    int id = this.startId;
    // The intent is processed after the stop request, never before it.
    boolean stopped = jobHost.stopSelfResult(id);
    if (stopped) {
      MeasurementLogger logger = this.engagementLog;
      logger.infoLogger.log(id, "Local AppMeasurementService processed last upload request. StartId");
      MeasurementLogger svcLogger = svc.getLogger();
      svcLogger.infoLogger.log("Completed wakeful intent.");
      jobHost.processIntent(this.intent);
    }
  }
}
