package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

// Stand-in for a class of Google's measurement service that this copy of it names but does not hold:
// the service's worker thread; tasks run there in the order given, and the checks throw off it.
public final class TaskExecutor extends InitializableComponent {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Measurement Worker");
        thread.setDaemon(true);
        worker = thread;
        return thread;
    });

    public TaskExecutor(MeasurementCore core) {
        super(core);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    public boolean isWorkerThread() {
        return Thread.currentThread() == worker;
    }

    public void checkOnWorkerThread() {
        if (!isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkThread() {
        checkOnWorkerThread();
    }

    public void verifyThread() {
        checkOnWorkerThread();
    }

    public void checkOnThread() {
        checkOnWorkerThread();
    }

    public void assertOnThread() {
        checkOnWorkerThread();
    }

    public Future<?> post(Runnable task) {
        return executor.submit(task);
    }

    public void schedule(Runnable task) {
        executor.execute(task);
    }

    public void enqueue(Runnable task) {
        executor.execute(task);
    }

    public void dispatch(Runnable task) {
        executor.execute(task);
    }

    public void start() {
        checkInitialized();
    }

    // Waits until the tasks queued so far have run; on the worker itself there is nothing to wait for.
    public void drain() {
        if (isWorkerThread()) {
            return;
        }
        try {
            executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException("Worker did not drain", e);
        }
    }
}
