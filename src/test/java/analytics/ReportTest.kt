/*
 * Exercises the analytics upload path against local ReportServer instances, whose address goes
 * into the report.url property. A record from launchAnalytics is posted directly; a failed or
 * offline one is written to analyticsDao instead. CacheUploader later sends or drops the cached
 * rows. Every dao read or write is submitted to scheduler and waited on with get(), so each
 * assertion sees the finished result. Servers made by server() are collected and all stopped after
 * each test, and the property is cleared.
 */
package analytics

import android.os.Build
import app.ads.AdDebugUtils
import com.google.firebase.FirebaseApp
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.model.AnalyticsRecord
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Context
import android.net.ConnectivityManager
import servers.ReportServer

@RunWith(RobolectricTestRunner::class)
class ReportTest {
    private val servers = ArrayList<ReportServer>()

    /**
     * Each call overwrites report.url, so the server made last is the one uploads reach.
     */
    private fun server(): ReportServer = ReportServer(0).also { servers.add(it); System.setProperty("report.url", it.url()) }

    @After
    fun stop() {
        servers.forEach { it.stop() }
        System.clearProperty("report.url")
    }

    private fun cached(): List<*> = scheduler.submit<List<*>> { analyticsDao!!.all }.get()

    @Test
    fun sessionStartRecordReachesTheReportServer() {
        val server = server()
        launchAnalytics("session_start", SessionStartContinuation(null) as suspend () -> Pair<String?, JSONObject>)
        // Waits up to 10 s for one post. Each post is a body and a user value, and the user is
        // expected to be the device model with its semicolons removed.
        val (body, user) = server.await(1, 10_000).single()
        val json = JSONObject(body)
        assertEquals("session_start", json.getString("wig"))
        assertEquals(Build.MODEL, json.getJSONObject("cannot").getString("rodney"))
        assertEquals("com.your.faster.vpn.safeApp", json.getJSONObject("everyone").getString("rho"))
        assertEquals("1.0.5", json.getJSONObject("wastrel").getString("vend"))
        assertEquals(Build.MODEL.replace(";", ""), user)
    }

    @Test
    fun firebaseTagIsLoggedAndMirroredToTheReportServer() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val server = server()
        AdDebugUtils.logFirebaseTag("Your_firstAPP")
        assertEquals("Your_firstAPP", JSONObject(server.await(1, 10_000).single()[0]).getString("wig"))
    }

    @Test
    fun failedUploadIsCachedThenSentByTheCacheUploader() {
        // Starting and then stopping a server leaves report.url pointing at a closed port, so the
        // direct upload fails.
        server().stop() // the setting now names a port where nothing answers
        launchAnalytics("first_open") { Pair(null, JSONObject().put("wig", "first_open")) }
        val deadline = System.currentTimeMillis() + 20_000
        // The failed upload reaches the cache in the background, so this polls every 200 ms for up
        // to 20 s.
        while (cached().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(200)
        assertEquals(1, cached().size)

        val server = server()
        // Runs the uploader on scheduler and blocks until it finishes, so its posts have been made
        // before await is called.
        scheduler.submit(CacheUploader(analyticsDao)).get()
        val posts = server.await(2, 1_000)
        // A good batch is posted twice, then the rows are removed.
        assertEquals(2, posts.size)
        val batch = JSONArray(posts[0][0])
        assertEquals("first_open", batch.getJSONObject(0).getString("wig"))
        assertTrue(cached().isEmpty())
    }

    @Test
    fun recordsPastTheRetentionAreDroppedUnsent() {
        val server = server()
        // createdAt is set 8,704,800,001 ms before now, an age the test expects CacheUploader to
        // treat as past the retention.
        val old = AnalyticsRecord().apply { source = "{}"; createdAt = System.currentTimeMillis() - 8_704_800_001L }
        scheduler.submit { analyticsDao!!.insert(old) }.get()
        assertEquals(1, cached().size)
        scheduler.submit(CacheUploader(analyticsDao)).get()
        assertTrue(cached().isEmpty())
        // Half a second with no post shows that the old row was deleted without being sent.
        assertTrue(server.await(1, 500).isEmpty())
    }

    @Test
    fun offlineRecordIsCachedWithoutATry() {
        val server = server()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the launch is treated as offline, so the record goes straight to
        // the cache.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        launchAnalytics("Your_link") { Pair(null, JSONObject().put("wig", "Your_link")) }
        val deadline = System.currentTimeMillis() + 20_000
        while (cached().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(100)
        val rows = cached()
        assertEquals(1, rows.size)
        // A short wait confirms that no upload was tried.
        assertTrue(server.await(1, 200).isEmpty())
        // The row is removed here because the dao outlives this test.
        scheduler.submit { analyticsDao!!.delete(rows[0] as AnalyticsRecord) }.get()
    }
}
