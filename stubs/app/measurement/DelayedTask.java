package app.measurement;

import android.os.Handler;
import android.os.Looper;

// Stand-in for a class of Google's measurement service that this copy of it names but does not hold:
// a runnable posted on the main looper after a delay, cancelled or rescheduled as a whole.
public abstract class DelayedTask {
    public final MeasurementCore core;
    public final Runnable task;
    public volatile long scheduledTime;
    private static Handler handler;

    public DelayedTask(MeasurementCore core) {
        this.core = core;
        this.task = () -> {
            scheduledTime = 0L;
            run();
        };
    }

    public abstract void run();

    private static Handler handler() {
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            return handler;
        }
    }

    public final void schedule(long delayMillis) {
        cancel();
        if (delayMillis >= 0L) {
            scheduledTime = core.clock.currentTimeMillis();
            handler().postDelayed(task, delayMillis);
        }
    }

    public final void cancel() {
        scheduledTime = 0L;
        handler().removeCallbacks(task);
    }
}
