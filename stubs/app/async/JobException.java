// Stand-in for Google DataTransport's synchronization failure (app.async.JobException).
package app.async;

public final class JobException extends RuntimeException {
    public JobException(String message, Throwable cause) {
        super(message, cause);
    }
}
