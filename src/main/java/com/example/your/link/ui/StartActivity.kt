/*
 * Runs the launch screen. Each resume starts a coroutine that waits 0.5 s and, if the screen is on
 * and unlocked, reports at most one session per 30 s. It then logs a cold or hot tag, does
 * first-launch reporting once, and finally runs the loading animation. onPause cancels the
 * animator, resets progress to 0 and cancels that coroutine, so each resume restarts the whole
 * sequence from the beginning.
 */
package com.example.your.link.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.admob.AdSlot
import app.admob.AdmobManager
import app.analytics.AnalyticsHolder
import app.advert.startup.BaseBindingActivity
import com.example.your.link.app.App
import app.queue.AppGlobals
import databinding.ActivityStartBinding
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import analytics.LaunchSessionContinuation
import analytics.launchAnalytics
import analytics.reportFirstOpen
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import app.storage.AppCache
import app.ads.AdDebugUtils
import app.advert.startup.NoOpLambda
import app.advert.startup.ShowLaunchAdAction

class StartActivity : BaseBindingActivity<ActivityStartBinding>() {

    override fun createBinding() = ActivityStartBinding.inflate(layoutInflater)

    /**
     * Replaced on every onResume and cancelled in onPause.
     */
    @JvmField
    var loadingJob: Job? = null

    /**
     * Progress runs to 65% over 3 s, waits up to 10 s for the launch ad, then fills to 100% over 1
     * s before showing the ad; MainActivity opens once the ad is closed or when none is shown.
     */
    suspend fun runLoadingAnimation() {
        binding.loadingView.animateProgress(65f, 3000L, NoOpLambda.INSTANCE)

        // Both a null job and a timeout fall through to the next step, so a slow ad caps this wait
        // at 10 s.
        withTimeoutOrNull(10000L) { AdmobManager.load(AdSlot.Loading)?.join() }

        binding.loadingView.animateProgress(100f, 1000L, ShowLaunchAdAction(this))
    }

    override fun exitScreen() {
    }

    override fun onPause() {
        super.onPause()
        binding.loadingView.apply {
            // Listeners are removed before cancel, so cancelling runs none of their callbacks.
            if (animator != null) {
                animator?.removeAllUpdateListeners()
                animator?.removeAllListeners()
                animator?.cancel()
                animator = null
            }
        }
        // Resetting progress makes the next resume animate from 0 again.
        binding.loadingView.progress = 0f
        // This also stops any wait for the ad load still pending inside the coroutine.
        loadingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        loadingJob = lifecycleScope.launchWhenStarted {
            // A pause within these 500 ms cancels the job before anything is reported.
            delay(500L)
            if (App.instance.component.isScreenOnAndUnlocked) {

                // Report a session at most once every 30 seconds
                with(AppCache.AppCacheHolder.getInstance()) {
                    // abs also counts a clock moved backwards as elapsed time. For example,
                    // session 100000 and now 120000 gives 20000, so it skips. At now 131000 the
                    // gap is 31000, so a session is reported.
                    if (kotlin.math.abs(System.currentTimeMillis() - session) >= 30000L) {
                        putSession(System.currentTimeMillis())
                        @Suppress("UNCHECKED_CAST")
                        launchAnalytics("jeep", LaunchSessionContinuation(null) as suspend () -> Pair<String?, JSONObject>)
                    }
                }
                AdDebugUtils.logFirebaseTag(
                    if (App.instance.component.canShowStartActivity)
                        "Your_cold" else "Your_hot"
                )
                // A missing key counts as a first launch. The flag is cleared before reporting, so
                // later resumes never repeat this block.
                if (AppCache.AppCacheHolder.getInstance().getBoolean("first_start", true)) {
                    AppCache.AppCacheHolder.getInstance().putBoolean("first_start", false)
                    // This runs in the app-wide scope, so cancelling loadingJob in onPause does
                    // not stop it.
                    AppGlobals.scope().launch { reportFirstOpen() }
                    AdDebugUtils.logFirebaseTag("Your_firstAPP")
                    val country = Locale.getDefault().country
                    // With a blank country, no user property is set.
                    if (country.isNotBlank()) {
                        (AnalyticsHolder.analytics.value as FirebaseAnalytics).setUserProperty("Your_user", country)
                        AdDebugUtils.logChunked("info_tag", "Your_user=$country")
                        (AnalyticsHolder.analytics.value as FirebaseAnalytics).setUserProperty("peanut_user", country)
                        AdDebugUtils.logChunked("info_tag", "peanut_user=$country")
                    }
                }
                // This runs inside loadingJob, so a pause stops the animation and the ad wait
                // partway through.
                runLoadingAnimation()
            }
        }
    }
}
