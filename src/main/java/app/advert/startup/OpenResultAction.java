/*
 * Wraps MainActivity.openResultIfConnected as a zero-argument Kotlin function, so code that takes
 * a Function0 callback can trigger it; invoke always returns Unit.
 */
package app.advert.startup;

import com.example.your.link.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that calls MainActivity.openResultIfConnected().
 *
 * @param activity The activity whose method this represents.
 */
public final class OpenResultAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;

    public OpenResultAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.openResultIfConnected();
        return Unit.INSTANCE;
    }
}
