/*
 * Logs an uncaught throwable to the core's error log with the thread name given at construction,
 * handling one call at a time, and throws IllegalStateException while that logger is
 * uninitialized.
 */
package app.measurement;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    public final TaskExecutor owner;
    public final String threadName;

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        MeasurementLogger logger = owner.core.diagnostics;
        MeasurementCore.requireComponentReady(logger);
        logger.error.logWithArgs(throwable, threadName);
    }

    public ExceptionReporter(TaskExecutor owner, String threadName) {
        this.owner = owner;
        this.threadName = threadName;
    }
}
