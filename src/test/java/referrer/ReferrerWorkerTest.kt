/*
 * Checks that installReferrerWorker sets the install_referrer flag in AppCache only when a Play
 * Store referrer service answers. playStore fakes that service in Robolectric with an installed
 * package, a service matching the bind action, and a binder that returns the given referrer.
 * runWorker starts the worker on Dispatchers.IO and keeps running the main looper until it ends,
 * because Android delivers service connections on the main thread.
 */
package referrer

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import app.storage.AppCache
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferrerWorkerTest {

    @Before
    fun gateShut() {
        // The flag is kept in the shared AppCache instance. Setting it to false first means a true
        // left by the other test can't make noPlayStoreLeavesTheGateShut pass.
        AppCache.AppCacheHolder.getInstance().putBoolean("install_referrer", false)
    }

    /** A Play Store on the device whose referrer service answers with the given referrer. */
    private fun playStore(referrer: String) {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply { packageName = component.packageName; @Suppress("DEPRECATION") versionCode = 80837300 })
        // The service and its intent filter let the bind intent resolve to the Play Store
        // component.
        packages.addServiceIfNotPresent(component)
        packages.addIntentFilterForService(component, IntentFilter(action))
        val service = object : IGetInstallReferrerService.Stub() {
            // Ignores the request and returns a new Bundle with the referrer under
            // install_referrer.
            override fun c(request: Bundle): Bundle = Bundle().apply { putString("install_referrer", referrer) }
        }
        // A bindService call with exactly this intent receives this binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setComponent(component), component, service)
    }

    private fun runWorker() {
        // isCompleted is also true when the job fails or is cancelled, so the loop ends either
        // way; the assertion then decides.
        val job = CoroutineScope(Dispatchers.IO).launch { installReferrerWorker() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the IO thread time to move on between looper runs.
            Thread.sleep(10)
        }
    }

    @Test
    fun readReferrerSetsTheAdGate() {
        playStore("utm_source=google-play&utm_medium=organic")
        runWorker()
        assertTrue(AppCache.AppCacheHolder.getInstance().getBoolean("install_referrer", false))
    }

    @Test
    fun noPlayStoreLeavesTheGateShut() {
        // With no Play Store set up there is no service to bind, so the flag must stay false.
        runWorker()
        assertFalse(AppCache.AppCacheHolder.getInstance().getBoolean("install_referrer", false))
    }
}
