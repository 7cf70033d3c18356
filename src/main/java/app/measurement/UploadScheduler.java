/*
 * Cancels scheduled uploads on each mechanism it knows: an alarm holding a broadcast to the
 * measurement receiver, a lazily built JobScheduleHelper task, and on API 24 and later a
 * JobScheduler job whose id derives from the package name. cancel clears all three after logging,
 * while onReset clears only the alarm and the job.
 */
package app.measurement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.internal.measurement.o0000O0O_2;

public final class UploadScheduler extends CoreComponent {
    public final AlarmManager alarmManager;
    public JobScheduleHelper jobHelper;
    public Integer jobId;

    public UploadScheduler(EventProcessor processor) {
        super(processor);
        // The alarm service lookup can yield null, so every use checks it.
        this.alarmManager = (AlarmManager) this.core.context.getSystemService("alarm");
    }

    public final PendingIntent getUploadPendingIntent() {
        MeasurementCore svc = this.core;
        Context ctx = svc.context;
        Intent intent = new Intent().setClassName(ctx, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD");
        // It uses the same component, action and request code 0 each time, so the rebuilt
        // PendingIntent matches any earlier one built here, which lets AlarmManager.cancel find
        // it.
        return PendingIntent.getBroadcast(ctx, 0, intent, o0000O0O_2.OooO00o);
    }

    public final void cancel() {
        this.checkInitialized();
        MeasurementCore svc = this.core;
        MeasurementLogger logger = svc.diagnostics;
        MeasurementCore.requireComponentReady(logger);
        logger.infoLogger.log("Unscheduling upload");
        AlarmManager manager = this.alarmManager;
        if (manager != null) {
            PendingIntent pendingIntent = this.getUploadPendingIntent();
            manager.cancel(pendingIntent);
        }
        DelayedTask delayedTask = this.getJobHelper();
        delayedTask.cancel();
        int api = Build.VERSION.SDK_INT;
        if (api >= 24) {
            Context ctx = svc.context;
            Object service = ctx.getSystemService("jobscheduler");
            JobScheduler scheduler = (JobScheduler) service;
            if (scheduler != null) {
                int id = this.getJobId();
                scheduler.cancel(id);
            }
        }
    }

    public final DelayedTask getJobHelper() {
        // The helper is created once and then reused, so cancel always reaches the same helper.
        if (this.jobHelper == null) {
            JobScheduleHelper helper = new JobScheduleHelper(this, this.app.services);
            this.jobHelper = helper;
        }
        return this.jobHelper;
    }

    @Override
    public final void onReset() {
        AlarmManager manager = this.alarmManager;
        if (manager != null) {
            PendingIntent pendingIntent = this.getUploadPendingIntent();
            manager.cancel(pendingIntent);
        }
        int api = Build.VERSION.SDK_INT;
        if (api >= 24) {
            Context ctx = this.core.context;
            Object service = ctx.getSystemService("jobscheduler");
            JobScheduler scheduler = (JobScheduler) service;
            if (scheduler != null) {
                int id = this.getJobId();
                scheduler.cancel(id);
            }
        }
    }

    public final int getJobId() {
        if (this.jobId == null) {
            Context ctx = this.core.context;
            String packageName = ctx.getPackageName();
            // Hashing "measurement" plus the package name gives a stable id per app, computed once
            // and cached. For package com.example.app the hashed key is
            // measurementcom.example.app.
            String jobClassName = "measurement".concat(String.valueOf(packageName));
            int hash = jobClassName.hashCode();
            this.jobId = hash;
        }
        return this.jobId;
    }
}
