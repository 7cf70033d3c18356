// Stand-in for the Facebook SDK's application id lookup (session.SessionIds): the id named by the
// manifest meta-data com.facebook.sdk.ApplicationId, or null.
package session;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import platform.PlatformInfo;

public final class SessionIds {
    private SessionIds() {
    }

    public static String current() {
        try {
            ApplicationInfo info = PlatformInfo.getContext().getPackageManager()
                    .getApplicationInfo(PlatformInfo.getContext().getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
