package com.example.your.link.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.your.link.widget.LoadingView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app in its host here: the Application named in the manifest, then the LAUNCHER activity and
 * each activity it starts in turn, with what every screen shows. Also the start job's test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void launcherReachesHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(app, launcher.activityInfo.name);
        System.out.println("Application: " + app.getClass().getName());
        bindableServices(app);
        List<String> screens = new ArrayList<>();
        List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        while (intent != null && screens.size() < 8) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            Activity activity = controller.get();
            intent = nextScreen(activity);
            StringBuilder shown = new StringBuilder("Screen " + activity.getClass().getSimpleName());
            describe(activity.getWindow().getDecorView(), shown);
            System.out.println(shown);
            screens.add(activity.getClass().getSimpleName());
            if (intent == null && !activity.getClass().getName().startsWith("com.example.your.link") && !stack.isEmpty()) {
                // An ad screen stays until closed: the user presses Back and the screen under it
                // comes back first.
                System.out.println("Back pressed on " + activity.getClass().getSimpleName());
                activity.onBackPressed();
                stack.get(stack.size() - 1).restart().resume();
                controller.pause().stop().destroy();
                intent = nextScreen(activity);
                controller = stack.remove(stack.size() - 1);
                activity = controller.get();
            }
            if (intent != null) {
                controller.pause().stop();
                if (activity.isFinishing()) {
                    controller.destroy();
                } else {
                    stack.add(controller);
                }
            }
        }
        System.out.println("Stopped at " + screens.get(screens.size() - 1));
        assertEquals("MainActivity", screens.get(screens.size() - 1));
    }

    /**
     * Robolectric binds no service by itself: each service the manifest declares answers the
     * app's bind with the binder its onBind returns, as the device would.
     */
    public static void bindableServices(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        for (ServiceInfo service : info.services) {
            Class<? extends Service> type = Class.forName(service.name).asSubclass(Service.class);
            Intent bind = new Intent(app, type).setAction("com.github.shadowsocks.SERVICE");
            IBinder binder = Robolectric.buildService(type, bind).create().get().onBind(bind);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, type), binder);
        }
    }

    /**
     * The next activity started within 20 s of the app's time, or null. Real time passes with the
     * looper's, as on a device: the splash's delay and its wait for the launch ad, in
     * launchWhenStarted, are timed on the real clock.
     */
    private static Intent nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        return null;
    }

    /** Visible texts, and images by resource name. */
    private static void describe(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  text: ").append(((TextView) view).getText());
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            out.append("\n  image: ").append(id > 0 ? view.getResources().getResourceEntryName(id) : "(not from a resource)");
        }
        if (view instanceof LoadingView) {
            out.append("\n  progress: ").append(Math.round(((LoadingView) view).progress)).append(" %");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
