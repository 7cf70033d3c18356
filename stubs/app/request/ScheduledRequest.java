// Stand-in for Google DataTransport's scheduled transport context (app.request.ScheduledRequest).
package app.request;

public final class ScheduledRequest extends Request {
    public ScheduledRequest(String backendName) {
        super(backendName);
    }
}
