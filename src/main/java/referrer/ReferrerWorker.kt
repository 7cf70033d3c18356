package referrer

import app.storage.AppCache
import app.utils.InstallReferrerListener
import app.utils.ReferrerResumeLambda
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.example.your.link.app.App
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Reads the install referrer once and sets the install_referrer flag (the ad gate) as soon as a
 * referrer has been read. The flag is written here only.
 */
suspend fun installReferrerWorker() {
    val cache = AppCache.AppCacheHolder.getInstance()
    if (cache.getBoolean("install_referrer", false)) return
    val client = InstallReferrerClient.newBuilder(App.instance).build()
    // Null when the Play Store service is missing, refuses, or disconnects first.
    val details: ReferrerDetails? = suspendCancellableCoroutine { continuation ->
        client.startConnection(InstallReferrerListener(ReferrerResumeLambda(continuation, client), client))
    }
    if (details?.installReferrer != null) {
        cache.putBoolean("install_referrer", true)
    }
}
