package app.advert.startup;

import android.database.sqlite.SQLiteDatabase;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.your.link.ui.MainActivity;

import eventstore.EventStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback. As an activity result callback it forwards the VPN permission result to
 * MainActivity; as a database transform it clears dropped log events and stores the time of the
 * last metrics upload.
 *
 * @param target MainActivity or EventStore, depending on the use
 */
public final class PermissionAndLogHandler implements ActivityResultCallback<ActivityResult>, EventStore.Transform {
    public final Object target;

    public PermissionAndLogHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Only valid when target is a MainActivity. Using this object with an EventStore target
        // throws ClassCastException.
        MainActivity activity = (MainActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        // Forwarded under the "request_vpn_permission" tag.
        activity.handleServerResult("request_vpn_permission", result);
    }

    @Override
    public final Object apply(Object db) {
        // Only valid when target is an EventStore.
        EventStore log = (EventStore) target;
        SQLiteDatabase database = (SQLiteDatabase) db;
        // Both statements run on the passed database, dropped events first and then the timestamp.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // No WHERE clause, so every row of global_log_event_state gets the current clock time in
        // milliseconds.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + log.clock.getTime()).execute();
        return null;
    }
}
