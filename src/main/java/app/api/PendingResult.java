/*
 * Abstract result holder typed by Result, with a no-argument readiness callback.
 */
package app.api;

import com.google.android.gms.common.api.Result;

public abstract class PendingResult<R extends Result> {

    public interface PendingResultCallback {
        void onReady();
    }
}
