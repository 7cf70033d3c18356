/*
 * Connects the install referrer client's callbacks to a one-argument callback, which receives
 * ReferrerDetails on success or null otherwise. When setup finishes with status 0, it reads the
 * referrer and passes it on. If reading throws, or the callback itself throws, the callback is
 * invoked again with null. Any other status, and a service disconnect, pass null.
 */
package app.utils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Listener for install referrer connection events. Passes the referrer details, or null on
 * failure or disconnect, to the callback.
 *
 * @param continuation   Callback that receives the referrer details
 * @param referrerClient Install referrer client
 */
public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final Function1<ReferrerDetails, Unit> continuation;
    public final InstallReferrerClient referrerClient;

    public InstallReferrerListener(ReferrerResumeLambda continuation, InstallReferrerClient referrerClient) {
        this.continuation = continuation;
        this.referrerClient = referrerClient;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int status) {
        InstallReferrerClient client = referrerClient;
        Function1<ReferrerDetails, Unit> cont = continuation;
        try {
            Object outcome;
            // 0 is the client's OK response code; every other status takes the null branch.
            if (status == 0) {
                try {
                    cont.invoke(client.getInstallReferrer());
                    outcome = Unit.INSTANCE;
                } catch (Throwable e) {
                    // Captures a throw from getInstallReferrer or from the callback as a failure
                    // value instead of letting it propagate.
                    outcome = ResultKt.createFailure(e);
                }
                Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                if (failure != null) {
                    // If the callback itself threw, it now runs a second time;
                    // ReferrerResumeLambda ignores the second call once its continuation is no
                    // longer active.
                    cont.invoke(null);
                }
            } else {
                cont.invoke(null);
            }
        } catch (Throwable error) {
            // Errors from the null calls end here, and the failure value is discarded.
            ResultKt.createFailure(error);
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // A disconnect also yields null.
        continuation.invoke(null);
    }
}
