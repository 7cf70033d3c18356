/*
 * Uploads analytics records cached in an AnalyticsAccess store as one JSON batch, then either
 * deletes them or writes them back. uploadCache, reached through run, checks connectivity and
 * deletes records whose createdAt lies too far from the current time. It posts the remaining
 * records up to three times, waiting 10 seconds between attempts, and stops once two attempts
 * succeed. Progress lines collect in the shared logBuilder, which flushLog writes out and empties.
 * The HTTP client is built lazily by ClientFactory on first use.
 */
package analytics;

import app.ads.AdDebugUtils;
import app.model.AnalyticsRecord;
import app.utils.RequestUtilsKt;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import storage.AnalyticsAccess;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.network.vpn.NetworkUtils;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CacheUploader implements Runnable {
    public final AnalyticsAccess cacheStore;
    /**
     * Built by ClientFactory on the first getValue call, then reused by every later attempt and
     * every later uploadCache call on this instance.
     */
    public final Lazy httpClient = LazyKt.lazy(ClientFactory.instance);
    /**
     * Shared by all the log helpers; flushLog empties it after each write, so each flush carries
     * only the lines added since the previous one.
     */
    public final StringBuilder logBuilder = new StringBuilder();

    public CacheUploader(AnalyticsAccess analyticsAccess) {
        this.cacheStore = analyticsAccess;
    }

    public final void uploadCache() throws InterruptedException, JSONException {
        String summary;
        // Clears lines left behind when an earlier call ended with an exception before it flushed.
        this.logBuilder.setLength(0);
        if (NetworkUtils.isConnected()) {
            long now = System.currentTimeMillis();
            AnalyticsAccess dbAccess = this.cacheStore;
            ArrayList<AnalyticsRecord> validRecords = null;
            if (dbAccess != null) {
                Iterable<AnalyticsRecord> allRecords = dbAccess.getAll();
                if (allRecords != null) {
                    validRecords = new ArrayList<>();
                    for (AnalyticsRecord record : allRecords) {
                        // 超过保留期限的缓存不再上报
                        if (Math.abs(now - record.createdAt) > 8704800000L) {
                            // Because of Math.abs, a createdAt far in the future is dropped too;
                            // such records are deleted from the store at once and never join the
                            // batch.
                            dbAccess.delete(record);
                        } else {
                            validRecords.add(record);
                        }
                    }
                }
            }
            // A null store, a null result from getAll, and a store where every record was too old
            // all end here with the logged summary.
            if (validRecords == null || validRecords.isEmpty()) {
                appendLog(">>>>>>>>>>>>>>>>>>>>>>>>>>");
                summary = "缓存数据为空，取消执行，65s后再次执行缓存上报任务。";
            } else {
                int successCount = 0;
                // The first record alone supplies the URL, the request tag and the status header
                // for the whole batch.
                AnalyticsRecord firstRecord = CollectionsKt.first(validRecords);
                JSONArray dataArray = new JSONArray();
                for (AnalyticsRecord record : validRecords) {
                    // Each record's source must be JSON object text; a JSONException here leaves
                    // uploadCache before any attempt and is absorbed by run, so the records stay
                    // stored unchanged.
                    dataArray.put(new JSONObject(record.source));
                }
                int attempt = 0;
                // 最多上报3次，成功2次即结束
                while (true) {
                    attempt++;
                    // Trace: success then success ends after attempt 2; fail, success, success and
                    // success, fail, success both reach two successes on attempt 3; fail, success,
                    // fail ends with only one success.
                    if (attempt > 3 || successCount >= 2) {
                        break;
                    }
                    appendLog(">>>>>>>>>>>>>>>>>>>>>>>>>>");
                    appendLog("第" + attempt + "次上报缓存数据开始。");
                    appendLog("request:" + dataArray.toString(4));
                    Request.Builder builder = new Request.Builder();
                    builder.url(AnalyticsTaskKt.urlFor(firstRecord));
                    builder.tag(firstRecord);
                    String status = StringsKt.replace(firstRecord.status, ";", "", false);
                    // The header value is the first record's status with semicolons removed.
                    // header() checks it before it is stored.
                    builder.header("rodney", status);
                    String requestJson = dataArray.toString();
                    builder.method("POST", RequestUtilsKt.toRequestBody(requestJson));
                    Request request = builder.build();
                    Object response;
                    try {
                        OkHttpClient client = (OkHttpClient) httpClient.getValue();
                        // execute blocks this thread; any throwable from creating the client or
                        // making the call becomes a Result.Failure, which is then turned into
                        // null.
                        response = client.newCall(request).execute();
                    } catch (Throwable th) {
                        response = ResultKt.createFailure(th);
                    }
                    if (response instanceof Result.Failure) {
                        response = null;
                    }
                    Response httpResponse = (Response) response;
                    // Only a 2xx code counts, so a thrown call and any other status are treated
                    // the same way.
                    boolean isSuccess = httpResponse != null
                            && httpResponse.code() >= 200 && httpResponse.code() < 300;
                    if (httpResponse != null) {
                        // Closing releases the response and its connection; the body is never
                        // read.
                        httpResponse.close();
                    }
                    if (isSuccess) {
                        successCount++;
                        if (successCount == 2) {
                            appendLog("第" + attempt + "次上报缓存数据成功。");
                            break;
                        }
                    } else if (attempt == 3) {
                        appendLog("第" + attempt + "次上报缓存数据失败，不再上报。");
                        break;
                    } else if (attempt == 2 && successCount != 1) {
                        // Reached when attempts 1 and 2 both failed, because two successes can
                        // then no longer be reached within three attempts.
                        appendLog("第" + attempt + "次上报缓存数据失败且未成功1次，不再上报。");
                        break;
                    }
                    StringBuilder sb = new StringBuilder("第");
                    appendLog(sb.append(attempt).append("次上报缓存数据成功，10s后").append(attempt + 1).append("次上报。").toString());
                    appendFooter();
                    flushLog();
                    // Only reached when another attempt follows; an interrupt here throws
                    // InterruptedException out of uploadCache, which skips both the delete and the
                    // write-back.
                    Thread.sleep(10000L);
                }
                // Two successes are checked first, so a success on attempt 3 takes this branch
                // instead of the failure branch, which also follows failed attempts 1 and 2.
                if (successCount == 2) {
                    appendLog("上报缓存数据成功,删除缓存数据。");
                    appendFooter();
                    flushLog();
                    for (AnalyticsRecord record : validRecords) {
                        if (dbAccess != null) {
                            // The batch is removed only after two successful posts; records that
                            // were too old were already deleted during filtering.
                            dbAccess.delete(record);
                        }
                    }
                } else {
                    appendLog("上报缓存数据失败,刷新缓存数据。");
                    appendFooter();
                    flushLog();
                    for (AnalyticsRecord record : validRecords) {
                        if (dbAccess != null) {
                            // Failed records get a fresh updatedAt and go back through insert;
                            // createdAt is left as it was, so the age filter above still measures
                            // from creation.
                            record.updatedAt = System.currentTimeMillis();
                            dbAccess.insert(record);
                        }
                    }
                }
                // Returns here because this branch has already flushed its own summary.
                return;
            }
        } else {
            appendLog(">>>>>>>>>>>>>>>>>>>>>>>>>>");
            summary = "当前网络不可用，取消执行，65s后再次执行缓存上报任务。";
        }
        appendLog(summary);
        appendFooter();
        flushLog();
    }

    public final void appendLog(String msg) {
        this.logBuilder.append(msg + "\n");
    }

    public final void appendFooter() {
        appendLog("<<<<<<<<<<<<<<<<<<<<<<<<<<");
    }

    public final void flushLog() {
        String logContent = this.logBuilder.toString();
        // Writes the whole buffer under the analytics_tag tag; the buffer is then emptied for the
        // next group of lines.
        AdDebugUtils.logChunked("analytics_tag", logContent);
        this.logBuilder.setLength(0);
    }

    @Override
    public final void run() {
        try {
            uploadCache();
        } catch (Throwable th) {
            // Catches any throwable, including InterruptedException from the retry wait, and
            // discards the wrapped result, so run never throws.
            ResultKt.createFailure(th);
        }
    }

    public static final class ClientFactory extends Lambda implements Function0 {
        public static final ClientFactory instance = new ClientFactory();

        public ClientFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Invoked once by the lazy httpClient field; connecting and reading wait up to 30
            // seconds each, writing up to 10.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(30L, unit);
            builder.readTimeout(30L, unit);
            builder.writeTimeout(10L, unit);
            return new OkHttpClient(builder);
        }
    }
}
