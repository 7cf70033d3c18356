package app.utils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Resumes the waiting continuation with the referrer details and closes the referrer client.
 *
 * @param deferred       Continuation waiting for the referrer details
 * @param referrerClient Install referrer client
 */
public final class ReferrerResumeLambda extends Lambda implements Function1 {
    public final CancellableContinuation<ReferrerDetails> deferred;
    public final InstallReferrerClient referrerClient;

    public ReferrerResumeLambda(CancellableContinuation<ReferrerDetails> deferred, InstallReferrerClient referrerClient) {
        super(1);
        this.deferred = deferred;
        this.referrerClient = referrerClient;
    }

    @Override
    public final Object invoke(Object obj) {
        ReferrerDetails referrerDetails = (ReferrerDetails) obj;
        // Details are passed on and the client torn down only while deferred is active.
        // Otherwise the call has no effect and still returns Unit.
        if (deferred.isActive()) {
            deferred.resumeWith(referrerDetails);

            InstallReferrerClient client = referrerClient;
            try {
                // Closed state, service unbound and dropped.
                client.endConnection();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        return Unit.INSTANCE;
    }
}
