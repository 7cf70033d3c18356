package app.advert.startup;

import com.example.your.link.ui.MainActivity;

import core.Done;

import functions.NoArgFunction;

import app.crypto.LambdaBase;

/**
 * Callback that calls MainActivity.openResultIfConnected().
 *
 * @param activity The activity whose method this represents.
 */
public final class MainActivityLambda extends LambdaBase implements NoArgFunction {
    public final MainActivity activity;

    public MainActivityLambda(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = MainActivity.DEFAULT_STATE;
        // Whether anything opens is decided inside openResultIfConnected. Done is returned in
        // every case.
        activity.openResultIfConnected();
        return Done.INSTANCE;
    }
}
