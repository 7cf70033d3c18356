package app.advert.startup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.your.faster.vpn.safeApp.R;

import storage.AnalyticsAccess;

import analytics.AnalyticsCoreKt;
import analytics.SessionStartContinuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract base activity that provides view binding support.
 *
 * @param T Concrete view binding type
 */
public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity {
    public T binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies to every subclass, because it runs before the subclass gets any hook.
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        // Must come before setContentView, setupBackButton and onSetupComplete; getBinding throws
        // while this is null.
        binding = createBinding();
        setContentView(getBinding().getRoot());

        // Runs after setContentView, so findViewById can see the inflated layout.
        setupBackButton();
        // Runs last, so overrides can rely on the binding and the back button being set up.
        onSetupComplete();

        AnalyticsAccess analyticsDao = AnalyticsCoreKt.getAnalyticsDao();
        // Logged on every onCreate, including when the activity is recreated, e.g. after rotation.
        AnalyticsCoreKt.launchAnalytics("session_start", new SessionStartContinuation(null));
    }

    /**
     * Hook invoked after UI setup completes.
     * Subclasses may override for additional initialization.
     */
    public void onSetupComplete() {
    }

    /**
     * Creates the view binding for this activity.
     *
     * @return Instance of the concrete binding type
     */
    public abstract T createBinding();

    /**
     * Returns the initialized view binding.
     *
     * @return Non-null view binding instance
     */
    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        // Reports access before onCreate set the binding. The throw after it keeps the method from
        // falling through without a value.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Handles exit behavior when the activity should close.
     */
    public void exitScreen() {
        finish();
    }

    /**
     * Sets up optional back button behavior if present in the layout.
     */
    public void setupBackButton() {
        ImageView backButton = findViewById(R.id.back);
        if (backButton != null) {
            backButton.setOnClickListener(new BackButtonListener(this));
        }
    }

    @Override
    public final void onBackPressed() {
        // Final, so subclasses change back behavior only by overriding exitScreen, which by
        // default just finishes.
        exitScreen();
    }
}
