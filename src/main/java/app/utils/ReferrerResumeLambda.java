package app.utils;

import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import kotlinx.coroutines.OooOOOO_2;
import kotlinx.coroutines.OooOo00_2;

import core.Done;

import functions.OneArgFunction;

import app.crypto.LambdaBase;

import referrer.ReferrerClientImpl;

import support.ResultSupport;

/**
 * Resumes the waiting continuation with the referrer details and closes the referrer client.
 *
 * @param deferred       Continuation waiting for the referrer details
 * @param referrerClient Install referrer client
 */
public final class ReferrerResumeLambda extends LambdaBase implements OneArgFunction {
    public final OooOOOO_2<ReferrerDetails> deferred;
    public final InstallReferrerClient referrerClient;

    public ReferrerResumeLambda(OooOo00_2 deferred, ReferrerClientImpl referrerClient) {
        super(1);
        this.deferred = deferred;
        this.referrerClient = referrerClient;
    }

    @Override
    public final Object invoke(Object obj) {
        ReferrerDetails referrerDetails = (ReferrerDetails) obj;
        // Details are passed on and the client torn down only when deferred.OooO00o() returns
        // true. Otherwise the call has no effect and still returns Done.
        if (deferred.OooO00o()) {
            deferred.OooOOO(referrerDetails);

            InstallReferrerClient client = referrerClient;
            try {
                ReferrerClientImpl impl = (ReferrerClientImpl) client;
                // Teardown is manual: state 3 first, then unbind and clear the connection, then
                // drop the service. The cast requires a ReferrerClientImpl.
                impl.state = 3;
                if (impl.serviceConnection != null) {
                    boolean loggable = Log.isLoggable("InstallReferrerClient", 2);
                    impl.context.unbindService(impl.serviceConnection);
                    impl.serviceConnection = null;
                }
                impl.service = null;
                Done unit = Done.INSTANCE;
            } catch (Throwable e) {
                ResultSupport.createFailure(e);
            }
        }
        return Done.INSTANCE;
    }
}
