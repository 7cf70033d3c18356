/*
 * Sends one analytics event as a JSON POST to the report address and stores it through
 * AnalyticsAccess when offline or when every attempt fails. work() parses event.source, then tries
 * at most twice with a 10-second pause between attempts; a thrown call or a non-2xx code counts as
 * a failure. Progress lines build up in one StringBuilder that work() clears on entry, and
 * flushLog emits and empties it. The OkHttpClient is built lazily by HttpClientFactory on first
 * use.
 */
package analytics

import app.ads.AdDebugUtils
import app.model.AnalyticsRecord
import app.network.vpn.NetworkUtils
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.json.JSONObject
import storage.AnalyticsAccess
import java.util.concurrent.TimeUnit

/**
 * The report server's address: the "report.url" setting (a system property), by default the
 * stand-in report server on this machine.
 */
fun urlFor(event: AnalyticsRecord): String = System.getProperty("report.url", "http://localhost:8080/report")

/**
 * 上报任务。
 */
class AnalyticsTask(
    private val event: AnalyticsRecord,
    private val database: AnalyticsAccess?
) : Runnable {

    private val logBuilder = StringBuilder()
    // Built on first access and then reused by every attempt made by this task instance.
    private val httpClient by lazy(HttpClientFactory)

    override fun run() {}

    suspend fun work() {
        runCatching {
            logBuilder.clear()
            // If event.source is not valid JSON, this throws and runCatching ends work() quietly,
            // before any network check, send or storage.
            val jsonObject = JSONObject(event.source)
            if (!NetworkUtils.isConnected()) {
                appendLog(">>>>>>>>>>>>>>>>>>>>>>>>>>")
                appendLog("当前网络不可用,存入数据库。content:" + jsonObject.toString(4))
                appendLog("<<<<<<<<<<<<<<<<<<<<<<<<<<")
                flushLog()
                // When database is null, an offline event is neither sent nor stored.
                database?.insert(event)
                return
            }

            var successCount = 0
            var attempt = 0
            // Example: attempt 1 fails, the log is flushed and the task waits 10 s; attempt 2
            // fails, the loop ends with attempt == 2, and the event is stored.
            val maxAttempts = 2
            while (attempt < maxAttempts) {
                attempt++
                appendLog(">>>>>>>>>>>>>>>>>>>>>>>>>>")
                appendLog("第" + attempt + "次上报" + event.label + "事件开始。")
                appendLog("request:" + jsonObject.toString(4))
                val httpRequest = Request.Builder()
                    .url(urlFor(event))
                    .method("POST", jsonObject.toString().toRequestBody())
                    .apply {
                        // Semicolons are stripped from the status before it becomes the
                        // sample-user header value.
                        val status = event.status.replace(";", "")
                        addHeader("sample-user", status)
                    }
                    .build()
                // A thrown call counts as a failure, same as a non-2xx code. The response is closed
                // once its code is read.
                val httpResponse = runCatching { httpClient.newCall(httpRequest).execute() }.getOrNull()
                // use closes the response after its code is read; a null response from a thrown
                // call yields false.
                val isSuccess = httpResponse?.use { it.code in 200..299 } ?: false
                if (isSuccess) {
                    successCount++
                    appendLog("第" + attempt + "次上报" + event.label + "事件成功")
                    break
                } else if (attempt == maxAttempts) {
                    appendLog("第" + attempt + "次上报" + event.label + "事件失败，不再上报")
                } else {
                    appendLog("第" + attempt + "次上报" + event.label + "事件失败，10s后" + (attempt + 1) + "次上报")
                    appendLog("<<<<<<<<<<<<<<<<<<<<<<<<<<")
                    // Flushing before the pause emits the first attempt's log without waiting the
                    // 10 seconds.
                    flushLog()

                    delay(10 * 1000)
                }
            }

            // Only the success branch increments successCount, so 1 means the event was delivered.
            if (successCount == 1) {
                appendLog("上报" + event.label + "事件成功。")
                appendLog("<<<<<<<<<<<<<<<<<<<<<<<<<<")
                flushLog()
                return
            }
            // Reached only after both attempts fail, because success returns above; updatedAt
            // records the failure time before storage.
            if (attempt == maxAttempts) {
                if (database != null) {
                    event.updatedAt = System.currentTimeMillis()
                    database.insert(event)
                }
                appendLog("上报" + event.label + "事件失败,存入数据库。")
                appendLog("<<<<<<<<<<<<<<<<<<<<<<<<<<")
                flushLog()
            }
        }
    }

    fun appendLog(message: String) {
        logBuilder.append(message + "\n")
    }

    fun flushLog() {
        val log = logBuilder.toString()
        // The whole buffered text goes to logChunked under one fixed tag, and setLength(0) then
        // empties the buffer for the next batch.
        AdDebugUtils.logChunked("analytics_tag", log)
        logBuilder.setLength(0)
    }

    private object HttpClientFactory : () -> OkHttpClient {
        override fun invoke(): OkHttpClient {
            // One attempt can block for far longer than the 10 s retry pause: 30 s to connect, 30
            // s to read and 10 s to write.
            return OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .build()
        }
    }

}
