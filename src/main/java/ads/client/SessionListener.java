package ads.client;

import android.os.IInterface;

import javax.annotation.Nullable;

/**
 * Binder interface for session changes. The error parcel passed in may be null.
 */
public interface SessionListener extends IInterface {
    void onSessionChanged(@Nullable final AdErrorParcel error);
}
