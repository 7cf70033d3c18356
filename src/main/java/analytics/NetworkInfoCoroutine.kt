package analytics

import android.webkit.WebSettings
import com.example.your.link.app.App
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

    // Queries the public IP until it is known, at most three times
    suspend fun fetchNetworkInfo() {
        // Skips the request when an earlier call already set the IP.
        if (IpResolver.ip.isNotBlank()) return
        repeat(3) {
            try {
                val client: OkHttpClient = OkHttpClient()
                val req: Request.Builder = Request.Builder()
                // Removing the header first leaves exactly one User-Agent.
                req.removeHeader("User-Agent")
                val ua = WebSettings.getDefaultUserAgent(App.instance)
                req.addHeader("User-Agent", ua)
                req.url("https://ipinfo.io/json")
                // The "ipinfo.url" setting (a system property), when set, points the lookup at
                // another IP-info server, such as the stand-in on this machine.
                System.getProperty("ipinfo.url")?.let { req.url(it) }
                val request: Request = req.build()
                val response: Response? = try {
                    // This is a blocking call, so it must run off the main thread. A failed
                    // request passes null on.
                    client.newCall(request).execute()
                } catch (throwable: Throwable) {
                    null
                }
                // Closed after reading, whatever the status.
                response.use { IpResolver.fetchIpInfo(it) }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (IpResolver.ip.isNotBlank()) return
            // The wait also follows the third failed attempt, so the call can take over 15 s.
            delay(5000L)
        }
    }
