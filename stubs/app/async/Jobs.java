// Stand-in for Google DataTransport's synchronization guard (app.async.Jobs): runs each job alone,
// under one lock, and wraps its failure in a JobException.
package app.async;

public final class Jobs {
    private final Object lock = new Object();

    public interface Job {
        Object run();
    }

    public Object submit(Job job) {
        synchronized (lock) {
            try {
                return job.run();
            } catch (RuntimeException e) {
                throw new JobException("Job failed", e);
            }
        }
    }
}
