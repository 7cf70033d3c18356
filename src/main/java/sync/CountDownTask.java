/*
 * Serves two roles with one target. Run as a job, the target must be a LazyHolder whose pool is
 * shut down. Used as a continuation, the target must be a CountDownLatch that is counted down.
 */
package sync;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import app.async.Jobs;
import app.executor.Pools;
import app.tasks.Continuation;
import app.tasks.Task;

public final class CountDownTask implements Jobs.Job,Continuation {
    public final Object target;

    public CountDownTask(Object target){
        this.target = target;
    }

    @Override
    public Object run(){
        // A target that is not a LazyHolder throws ClassCastException here.
        LazyHolder holder = (LazyHolder)this.target;
        holder.pool.shutdown();
        return null;

    }

    @Override
    public Object then (Task task){
        // The task argument is ignored; only the latch moves.
        CountDownLatch countDownLatch = (CountDownLatch)this.target;
        ExecutorService pool = Pools.executor;
        countDownLatch.countDown();
        return null;
    }

}
