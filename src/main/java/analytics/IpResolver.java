/*
 * Keeps the device's public IP and country code in static fields and reports which address to use.
 * fetchIpInfo reads a successful JSON response and stores its ip and country values. currentIp
 * returns the current server's IP while VpnStateHandler reports a connection, and otherwise the
 * last fetched ip.
 */
package analytics;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;

import proxystate.ProxyState;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

import app.network.vpn.ServerHolder;
import app.network.vpn.VpnStateHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class IpResolver {
    public static String ip = "";
    public static String countryCode;

    static {
        // Starts as the default locale's country, so it has a value before any fetch and stays as
        // the fallback when a response lacks country.
        countryCode = Locale.getDefault().getCountry();
    }

    public static final void fetchIpInfo(Response httpResponse) throws JSONException, IOException {
        boolean isSuccess = false;
        // 如果响应状态码在200到299之间，则isSuccess为true
        if (httpResponse != null && httpResponse.code() >= 200 && httpResponse.code() <= 299) {
            isSuccess = true;
        }
        // A null or non-2xx response changes nothing and its body is not read.
        if (isSuccess) {
            ResponseBody responseBody = httpResponse.body();
            String content;
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                try {
                    // The charset comes from the Content-Type charset parameter and defaults to
                    // UTF-8 when the type or parameter is missing or the name is rejected.
                    MediaType contentType = responseBody.contentType();
                    Charset resolvedCharset;
                    if (contentType != null) {
                        resolvedCharset = Charsets.UTF_8;
                        try {
                            String charsetName = contentType.parameter("charset");
                            if (charsetName != null) {
                                resolvedCharset = Charset.forName(charsetName);
                            }
                        } catch (IllegalArgumentException e) {
                            // 字符集名称无效或不受支持时沿用默认字符集
                        }
                    } else {
                        resolvedCharset = Charsets.UTF_8;
                    }
                    // A byte order mark at the start of the body takes precedence over the
                    // resolved charset.
                    content = source.readString(Util.readBomAsCharset(source, resolvedCharset));
                } finally {
                    // Runs even when reading fails, so the body source is released either way.
                    Util.closeQuietly(source);
                }
            } else {
                content = null;
            }
            if (content == null) {
                // A missing body becomes an empty string, which new JSONObject rejects with a
                // JSONException, so both fields keep their previous values.
                content = "";
            }
            JSONObject jsonObject = new JSONObject(content);
            // optString gives an empty string when ip is missing, overwriting any earlier value;
            // country instead keeps its previous value.
            ip = jsonObject.optString("ip");
            countryCode = jsonObject.optString("country", countryCode);
        }
    }

    public static final String currentIp() {
        ProxyState state = VpnStateHandler.vpnState;
        String result;
        if (state.connected) {
            result = ServerHolder.current.getIp();
        } else {
            result = ip;
        }
        return result;
    }
}
