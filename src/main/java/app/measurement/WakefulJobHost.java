/*
 * Service callbacks for stopping by start id, starting a job and processing an intent.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface WakefulJobHost {
  boolean stopSelfResult(int jobId);

  void onStartJob(JobParameters jobParameters);

  void processIntent(Intent intent);
}
