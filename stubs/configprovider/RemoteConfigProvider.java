// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served): one
// per FirebaseApp, holding the defaults, fetched and activated configs in memory.
package configprovider;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import configdata.ConfigCache;
import configdata.ConfigContainer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RemoteConfigProvider {
   private static RemoteConfigProvider instance;

   public final FirebaseApp firebaseApp;
   public final Context context;
   // one background thread for fetching and activating
   public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
      Thread thread = new Thread(runnable, "remote-config");
      thread.setDaemon(true);
      return thread;
   });
   public final ConfigCache defaultConfigsCache = new ConfigCache();
   public final ConfigCache activatedConfigsCache = new ConfigCache();
   public final ConfigFetchHandler fetchHandler;

   private RemoteConfigProvider(FirebaseApp firebaseApp) {
      this.firebaseApp = firebaseApp;
      this.context = firebaseApp.getApplicationContext();
      this.fetchHandler = new ConfigFetchHandler(this.context, new ConfigCache(), this.executor);
   }

   // Throws IllegalStateException while no default FirebaseApp is initialized.
   public static synchronized RemoteConfigProvider getInstance() {
      FirebaseApp app = FirebaseApp.getInstance();
      if (instance == null || instance.firebaseApp != app) {
         instance = new RemoteConfigProvider(app);
      }
      return instance;
   }

   // The activated value, else the default, else "".
   public String getString(String key) {
      for (ConfigContainer container : new ConfigContainer[]{this.activatedConfigsCache.current, this.defaultConfigsCache.current}) {
         if (container != null && container.configs.has(key)) {
            return container.configs.optString(key);
         }
      }
      return "";
   }
}
