// Stand-in for Firebase Remote Config's fetch handler (firebase-config is not served). It fetches
// from the place the system property remote.config.url names on this machine (a file: or http:
// URL giving a JSON object of key/value pairs); with none set, every fetch fails.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import configdata.ConfigCache;
import configdata.ConfigContainer;
import configdata.FetchSettings;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetchHandler {
   public static final String SETTING = "remote.config.url";
   // Default minimum fetch interval in seconds: 12 hours.
   public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

   // executor the fetch runs on
   public final Executor executor;
   // fetched configs
   public final ConfigCache fetchedConfigsCache;
   public final FetchSettings frcMetadata;
   // custom headers sent with every fetch
   public final Map<String, String> customHttpHeaders = new HashMap<>();

   public ConfigFetchHandler(Context context, ConfigCache fetchedConfigs, Executor executor) {
      this.executor = executor;
      this.fetchedConfigsCache = fetchedConfigs;
      this.frcMetadata = new FetchSettings(context);
   }

   public ConfigContainer fetch(Map<String, String> headers) throws IOException, JSONException {
      String place = System.getProperty(SETTING);
      if (place == null || place.isEmpty()) {
         throw new IOException("No remote config place set (system property " + SETTING + ")");
      }
      URLConnection connection = new URL(place).openConnection();
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(10000);
      for (Map.Entry<String, String> header : headers.entrySet()) {
         connection.setRequestProperty(header.getKey(), header.getValue());
      }
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      try (InputStream in = connection.getInputStream()) {
         byte[] buffer = new byte[8192];
         for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
         }
      }
      JSONObject configs = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
      return new ConfigContainer(configs, new Date(), new JSONArray(), new JSONObject(), 0L);
   }
}
