package app.events;

import kotlin.collections.CollectionsKt;

import java.util.List;

import event.Event;

import crash.CrashReporter;

/**
 * Logs the event as a one-element list for applicationId. EventLogger failures are reported
 * under EventLogger and other failures under this task. Nothing is rethrown to the executor.
 */
public final class EventSendTask implements Runnable {

    public final String applicationId;

    public final Event event;

    public EventSendTask(String applicationId, Event event) {
        this.applicationId = applicationId;
        this.event = event;
    }

    @Override
    public void run() {
        if (CrashReporter.isCrashing(this)) return;
        try {
            String applicationId = this.applicationId;
            List list = CollectionsKt.listOf(event);
            if (!CrashReporter.isCrashing(EventLogger.class)) {
                try {
                    EventLogger.Companion.logEvent(2, applicationId, list);
                } catch (Throwable throwable) {
                    CrashReporter.reportError(EventLogger.class, throwable);
                }
            }
        } catch (Throwable throwable) {
            CrashReporter.reportError(this, throwable);
        }
    }
}
