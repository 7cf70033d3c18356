/*
 * Job that runs one request through the owner's query object and returns whatever that call
 * yields.
 */
package sync;

import app.async.Jobs;
import app.request.Request;

public final class CallRunner implements Jobs.Job {
    public final LazyHolder owner;
    public final Request request;

    public CallRunner(LazyHolder owner, Request request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object run() {
        return this.owner.query.perform(this.request);
    }
}
