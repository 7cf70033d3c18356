// Stand-in for the futures library's rejection-propagating executor (com.google.android.gms.internal.ads.tn1):
// a task the wrapped executor rejects fails the owning future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class tn1 implements Executor {
    private final Executor delegate;
    private final hn1 owner;

    public tn1(Executor delegate, hn1 owner) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            owner.completeExceptionally(e);
        }
    }
}
