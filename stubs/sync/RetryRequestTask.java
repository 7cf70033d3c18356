// Stand-in for Google DataTransport's "no network, try later" job (sync.RetryRequestTask).
package sync;

import app.async.Jobs;
import app.request.Request;

public final class RetryRequestTask implements Jobs.Job {
    private final LazyHolder holder;
    private final Request request;
    private final int attempt;

    public RetryRequestTask(LazyHolder holder, Request request, int attempt) {
        this.holder = holder;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public Object run() {
        holder.retryScheduler.retry(request, attempt + 1);
        return null;
    }
}
