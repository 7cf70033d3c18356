package app.advert.startup;

import android.content.Intent;

import com.example.your.link.app.App;
import com.example.your.link.ui.MainActivity;
import com.example.your.link.ui.StartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final StartActivity activity;

    public FinishActivityAction(StartActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // Leaves the start screen once the app is ready, opening the main screen unless it is a hot start.
        if (App.instance.getComponent().isScreenOnAndUnlocked()) {
            // On a hot start MainActivity is still there under the splash, which then just closes.
            if (!App.instance.getComponent().isMainActivityResumed()) {
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
