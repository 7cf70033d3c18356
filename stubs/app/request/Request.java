// Stand-in for Google DataTransport's transport context (app.request.Request): the backend a batch
// of events goes to.
package app.request;

public class Request {
    public final String backendName;

    public Request(String backendName) {
        this.backendName = backendName;
    }
}
