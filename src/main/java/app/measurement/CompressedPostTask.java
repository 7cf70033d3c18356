/*
 * Uploads a byte payload to a URL as a gzip-encoded request body and reports the outcome as a
 * ResultEvent on the core's task executor. The constructor captures the target, headers, app id
 * and event type. run opens the connection and, if there is a body, compresses and writes it. It
 * then reads the status, the headers and the whole response body, and dispatches a result. When a
 * failure occurs inside the try, run dispatches a result holding whatever status and headers were
 * already read; any throwable other than an IOException is then rethrown.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * Runs one upload and always dispatches exactly one ResultEvent on the core's executor,
 * whether it succeeds, fails with an IOException, or fails with any other Throwable.
 */
public final class CompressedPostTask implements Runnable {
    public final NetworkClient owner;
    public final URL url;
    public final byte[] payload;
    public final Map headers;
    public final String appId;
    public final EventType eventType;

    public CompressedPostTask(NetworkClient owner, String appId, URL url, byte[] payload, Map headers, EventType eventType) {
        this.owner = owner;
        // appId must be non-empty; checkNotEmpty throws otherwise, after only owner has been
        // assigned.
        Preconditions.checkNotEmpty(appId);
        this.url = url;
        this.payload = payload;
        this.eventType = eventType;
        this.appId = appId;
        this.headers = headers;
    }

    @Override
    public final void run() {
        NetworkClient client = this.owner;
        TaskExecutor executor = client.core.executor;
        // The executor must be ready before start is called; this check and start sit outside the
        // try, so a failure here leaves run with no ResultEvent dispatched.
        MeasurementCore.requireComponentReady(executor);
        executor.start();
        MeasurementCore core = client.core;
        HttpURLConnection conn = null;
        OutputStream out = null;
        // If a failure comes before the response is read, the result carries status 0 and null
        // headers.
        int status = 0;
        Map<String, List<String>> headerFields = null;
        byte[] responseData;

        try {
            URLConnection urlConn = this.url.openConnection();
            // Only HTTP or HTTPS URLs yield an HttpURLConnection; anything else goes through the
            // IOException failure path.
            if (!(urlConn instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }

            conn = (HttpURLConnection) urlConn;
            conn.setDefaultUseCaches(false);
            // Timeouts are in milliseconds: 60 s to connect and 61 s for each read.
            conn.setConnectTimeout(60000);
            conn.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status is reported as the result instead of
            // being chased.
            conn.setInstanceFollowRedirects(false);
            conn.setDoInput(true);

            if (this.headers != null) {
                for (Map.Entry<String, String> param : ((Map<String, String>) this.headers).entrySet()) {
                    conn.addRequestProperty(param.getKey(), param.getValue());
                }
            }

            byte[] body = this.payload;
            // With a null payload nothing is written, and the code goes straight to reading the
            // response.
            if (body != null) {
                BundleSerializer compressor = client.app.utils;
                EventProcessor.checkInitialized(compressor);
                byte[] packed = compressor.compress(body);

                MeasurementLogger logger = core.diagnostics;
                MeasurementCore.requireComponentReady(logger);
                // This logs the compressed length, not the original payload size.
                logger.sink.log(packed.length, "Uploading data. size");

                conn.setDoOutput(true);
                conn.addRequestProperty("Content-Encoding", "gzip");
                // Fixed-length streaming needs the exact byte count before connect; packed.length
                // is the number of bytes written below, and a different count would make the write
                // fail.
                conn.setFixedLengthStreamingMode(packed.length);
                conn.connect();

                out = conn.getOutputStream();
                out.write(packed);
                out.close();
                // a stream that closed cleanly is not closed again on a later failure
                out = null;
            }

            // Status and headers are stored before the body is read, so they still reach the
            // result if reading the body fails.
            status = conn.getResponseCode();
            headerFields = conn.getHeaderFields();

            InputStream in = null;
            try {
                ByteArrayOutputStream out2 = new ByteArrayOutputStream();
                in = conn.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 at the end of the stream, which ends the loop; each chunk of
                    // up to 1024 bytes is appended in order.
                    int n = in.read(buffer);
                    if (n <= 0) break;
                    out2.write(buffer, 0, n);
                }
                responseData = out2.toByteArray();
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (IOException e) {
            // out is non-null here only when the failure happened while the request body was being
            // written or closed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e2) {
                    MeasurementLogger logger = core.diagnostics;
                    MeasurementCore.requireComponentReady(logger);
                    logger.logger.log(MeasurementLogger.appIdForLog(this.appId), e2,
                            "Error closing HTTP compressed POST connection output stream. appId");
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
            TaskExecutor dispatcher = core.executor;
            MeasurementCore.requireComponentReady(dispatcher);
            // The IOException is handed over in the result and not rethrown, so run returns
            // normally.
            ResultEvent result = new ResultEvent(this.appId, this.eventType, status, e, null, headerFields);
            dispatcher.dispatch(result);
            return;
        } catch (Throwable t) {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e2) {
                    MeasurementLogger logger = core.diagnostics;
                    MeasurementCore.requireComponentReady(logger);
                    logger.logger.log(MeasurementLogger.appIdForLog(this.appId), e2,
                            "Error closing HTTP compressed POST connection output stream. appId");
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
            TaskExecutor dispatcher = core.executor;
            MeasurementCore.requireComponentReady(dispatcher);
            // Other throwables produce a result with no exception and no body, and are then
            // rethrown to run's caller.
            dispatcher.dispatch(new ResultEvent(this.appId, this.eventType, status, null, null, headerFields));
            throw t;
        }

        // On success the connection is released, and the result carries the status, the full
        // response bytes and the headers.
        conn.disconnect();
        TaskExecutor dispatcher = core.executor;
        MeasurementCore.requireComponentReady(dispatcher);
        dispatcher.dispatch(new ResultEvent(this.appId, this.eventType, status, null, responseData, headerFields));
    }
}
