/*
 * Runnable that retries one request. It first submits a message-reading job over the holder's
 * query, then checks the active network. If connected, the holder executes the request at the same
 * attempt number; otherwise a RetryRequestTask is submitted. A JobException reschedules the
 * request at the next attempt, and onComplete runs on every path.
 */
package sync;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

import app.async.JobException;
import app.async.Jobs;
import app.request.Request;
import app.request.ScheduledRequest;
import app.store.Query;

public final class ConnectivityRetryTask implements Runnable {
    public final LazyHolder owner;
    public final Request request;
    public final int attempt;
    public final Runnable onComplete;

    @Override
    public void run() {
        Request request = this.request;
        int attempt = this.attempt;
        Runnable onComplete = this.onComplete;
        LazyHolder holder = this.owner;
        Jobs jobs = holder.jobs;
        try {
            Query query = holder.query;
            // requireNonNull makes a missing query fail here with a NullPointerException, which
            // the JobException handler does not catch.
            CursorMessageReader job = new CursorMessageReader(Objects.requireNonNull(query));
            jobs.submit(job);
            NetworkInfo networkInfo = ((ConnectivityManager)holder.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if(networkInfo != null && networkInfo.isConnected()){
                holder.execute(request, attempt);
            }else{
                jobs.submit(new RetryRequestTask(holder, request, attempt));
            }

        }
        catch(JobException ex) {
            // Example: a failure on attempt 2 reschedules the request as attempt 3.
            holder.retryScheduler.retry(request, attempt + 1);
        }
        finally{
            // Runs on success, on a handled failure and on an uncaught exception alike.
            onComplete.run();
        }

    }

    public ConnectivityRetryTask(LazyHolder owner,ScheduledRequest request,int attempt,Runnable onComplete) {
        this.owner = owner;
        this.request =request;
        this.attempt = attempt;
        this.onComplete = onComplete;

    }
}
