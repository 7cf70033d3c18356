/*
 * Checks how IpResolver fills its shared ip and countryCode fields in two ways. The first is a
 * network becoming available, answered by a local IpInfoServer whose address goes into the
 * ipinfo.url system property. The second is hand-built OkHttp responses passed straight to
 * fetchIpInfo. Both tests set the fields they start from, since the values carry over between
 * tests.
 */
package analytics

import com.example.your.link.app.NetworkMonitor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowNetwork
import servers.IpInfoServer

@RunWith(RobolectricTestRunner::class)
class IpLookupTest {

    @Test
    fun networkChangeFillsIpAndCountry() {
        val server = IpInfoServer(0, "DE")
        System.setProperty("ipinfo.url", server.url())
        try {
            // Cleared so that the polling loop below can tell when the lookup has written a new
            // address.
            IpResolver.ip = ""
            NetworkMonitor.onAvailable(ShadowNetwork.newInstance(1))
            val deadline = System.currentTimeMillis() + 10_000
            // The lookup answers off the test thread, so this polls every 50 ms for up to 10 s.
            while (IpResolver.ip.isBlank() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertEquals("127.0.0.1", IpResolver.ip)
            assertEquals("DE", IpResolver.countryCode)
        } finally {
            server.stop()
            System.clearProperty("ipinfo.url")
        }
    }

    /**
     * OkHttp's Response.Builder needs a request, protocol, code and message before build(), so a
     * fixed localhost request and an empty message fill those in.
     */
    private fun response(code: Int, body: String) = Response.Builder()
        .request(Request.Builder().url("http://localhost/json").build())
        .protocol(Protocol.HTTP_1_1).code(code).message("")
        .body(body.toResponseBody()).build()

    @Test
    fun answersOnlyA2xxResponseAndKeepsTheCountryItLacks() {
        IpResolver.ip = "10.0.0.1"
        IpResolver.countryCode = "FR"
        // A 503 is ignored whole, even though its body carries both an ip and a country.
        IpResolver.fetchIpInfo(response(503, """{"ip":"1.1.1.1","country":"US"}"""))
        assertEquals("10.0.0.1", IpResolver.ip)
        assertEquals("FR", IpResolver.countryCode)
        // A 200 whose body has no country updates only ip and leaves FR in place.
        IpResolver.fetchIpInfo(response(200, """{"ip":"10.0.0.2"}"""))
        assertEquals("10.0.0.2", IpResolver.ip)
        assertEquals("FR", IpResolver.countryCode)
    }
}
