// Stand-in for Google DataTransport's uploader state (sync.LazyHolder): the store, the guard, the
// worker pool and the retry scheduler that sync's jobs use.
package sync;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import app.async.Jobs;
import app.request.Request;
import app.store.Query;

public final class LazyHolder {
    public final Context context;
    public final Query query;
    public final Jobs jobs;
    public final ExecutorService pool;
    public final RetryScheduler retryScheduler;

    public interface RetryScheduler {
        void retry(Request request, int attempt);
    }

    public LazyHolder(Context context, Query query, Jobs jobs, ExecutorService pool, RetryScheduler retryScheduler) {
        this.context = context;
        this.query = query;
        this.jobs = jobs;
        this.pool = pool;
        this.retryScheduler = retryScheduler;
    }

    /** Sends request's pending events; a failed send is scheduled again with the next attempt. */
    public void execute(Request request, int attempt) {
        try {
            jobs.submit(new CallRunner(this, request));
        } catch (RuntimeException e) {
            retryScheduler.retry(request, attempt + 1);
        }
    }
}
