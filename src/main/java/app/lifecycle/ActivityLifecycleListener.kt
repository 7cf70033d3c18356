/*
 * Counts started activities to tell foreground from background and acts on each change. A return
 * to the foreground with a BaseBindingActivity, more than 3000 ms after the app last went to the
 * background, opens StartActivity on top. Going to the background while the VPN is connected
 * starts proxyDisconnectJob, which clears the VPN notification after ten minutes unless an
 * activity starts with the screen on first. It also tracks MainActivity's state and finishes ad
 * activities shortly after they stop.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.window.OnBackInvokedDispatcher
import app.advert.startup.BaseBindingActivity
import app.network.vpn.VpnStateHandler
import app.queue.AppGlobals
import com.example.your.link.app.App
import com.example.your.link.ui.MainActivity
import com.example.your.link.ui.StartActivity
import com.google.android.gms.ads.AdActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notification.NotificationHelper
import kotlin.math.abs

/**
 * 监听Activity生命周期的类。
 */
class ActivityLifecycleListener(private val app: App) : Application.ActivityLifecycleCallbacks {

    /**
     * Started minus stopped activities. 0 means none is started, and the step from 0 to 1 marks a
     * return to the foreground.
     */
    var startedActivityCount = 0
        private set

    /**
     * Set when MainActivity resumes and cleared only when it is destroyed, so it stays true while
     * MainActivity is paused or stopped.
     */
    var isMainActivityResumed = false

    var proxyDisconnectJob: Job? = null

    /**
     * Starts at 0, so the first entry to the foreground always passes the 3000 ms check.
     */
    private var lastStoppedTime = 0L

    var canShowStartActivity = false

    init {
        // Starts out true and turns false once StartActivity has been paused.
        canShowStartActivity = true
    }

    val isScreenOnAndUnlocked: Boolean
        get() {
            if (startedActivityCount < 1) {
                return false
            }
            val pm = app.getSystemService(Context.POWER_SERVICE) as? PowerManager
            if (pm?.isScreenOn != true) {
                return false
            }
            val km = app.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            return km != null && !km.isKeyguardLocked
        }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= 33) {
            activity.onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT, BackCallback(activity)
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {
        val pm = app.getSystemService(Context.POWER_SERVICE) as? PowerManager
        // The pending job is cancelled only when the screen is on; an activity started with the
        // screen off leaves it running.
        if (pm?.isScreenOn == true) {
            val job = proxyDisconnectJob
            if (job != null) {
                job.cancel()
            }
        }
        startedActivityCount++
        if (startedActivityCount != 1) {
            return
        }
        if (activity is StartActivity) {
            return
        }

        if (activity !is BaseBindingActivity<*>) {
            return
        }

        // Example: stopped at 10,000 ms and started again at 12,000 ms gives 2000 < 3000, so
        // StartActivity is not opened.
        if (abs(System.currentTimeMillis() - lastStoppedTime) < 3000) {
            return
        }

        activity.startActivity(
            Intent(
                activity,
                StartActivity::class.java
            )
        )
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is StartActivity) {
            canShowStartActivity = false
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) {
            isMainActivityResumed = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {

        startedActivityCount--
        if (startedActivityCount == 0) {
            lastStoppedTime = System.currentTimeMillis()

            if (VpnStateHandler.vpnState.connected) {
                proxyDisconnectJob = AppGlobals.scope().launch {
                    val beginTime = System.currentTimeMillis()
                    while (true) {
                        val timespan = System.currentTimeMillis() - beginTime
                        // The loop checks once a second. After more than 600,000 ms (ten minutes)
                        // it clears the notification if the VPN is still connected, then ends.
                        // Cancelling the job interrupts delay and stops it earlier.
                        if (abs(timespan) > 10 * 60 * 1000) {
                            if (VpnStateHandler.vpnState.connected) {
                                NotificationHelper.clearVpnNotification()
                            }
                            break
                        }
                        delay(1000)
                    }
                }
            }
        }

        // This runs on every AdActivity stop, not only when the app leaves the foreground, and
        // finishes the activity 200 ms later.
        if (activity is AdActivity) {
            AppGlobals.scope().launch {
                delay(200)
                activity.finish()
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            isMainActivityResumed = false
            NotificationHelper.clearVpnNotification()
        }
    }

}
