// Stand-in for Google DataTransport's shared executor (app.executor.Pools): one background thread.
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Pools {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "transport-worker");
        thread.setDaemon(true);
        return thread;
    });

    private Pools() {
    }
}
