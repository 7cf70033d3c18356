/*
 * Routes an activity result to one of two hosts, chosen by the kind value fixed at construction.
 * Kind 0 treats the host as MainActivity and the result as an ActivityResult, and passes it on
 * under the "choose_server" key. Any other kind treats the host as VpnPermissionActivity and the
 * result as a Boolean grant flag.
 */
package app.advert.startup;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.example.your.link.ui.MainActivity;
import com.your.faster.vpn.safeApp.R;

import permission.VpnPermissionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity result callback shared by two hosts.
 *
 * @param kind 0 = server choice result of MainActivity; any other value = VPN permission result,
 *             which finishes the host
 * @param host The activity that receives the result
 */
public final class ActivityResultDispatcher implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult and fixes which host and result types the casts there
     * expect, so a mismatch throws ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity host;

    public ActivityResultDispatcher(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) host;
                ActivityResult it = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                activity.handleServerResult("choose_server", it);
                break;
            }
            default: {
                Activity activity = (VpnPermissionActivity) host;
                Boolean granted = (Boolean) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(granted, "it");
                // A null result fails the not-null check before this unboxing; false shows the
                // long denial toast.
                if (!granted) {
                    Toast.makeText(activity, R.string.vpn_permission_denied, Toast.LENGTH_LONG).show();
                }
                // Runs for granted and denied results alike, so the host closes after any answer.
                activity.finish();
                break;
            }
        }
    }
}
