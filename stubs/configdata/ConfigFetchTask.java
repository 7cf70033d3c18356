// Stand-in for Firebase Remote Config's fetch step: fetches unless the last fetch is younger than
// the minimum interval, and keeps the result in the fetched-configs cache.
package configdata;

import app.tasks.Continuation;
import app.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import java.util.Map;
import tasks.TaskFactory;

public final class ConfigFetchTask implements Continuation<ConfigContainer, Task<ConfigContainer>> {
   public final ConfigFetchHandler fetchHandler;
   public final long minimumFetchIntervalSeconds;
   public final Map<String, String> headers;

   public ConfigFetchTask(ConfigFetchHandler fetchHandler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
      this.fetchHandler = fetchHandler;
      this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
      this.headers = headers;
   }

   // A failed fetch throws, which fails the returned task and so every step after it.
   @Override
   public Task<ConfigContainer> then(Task<ConfigContainer> cachedFetch) throws Exception {
      ConfigContainer last = cachedFetch.isSuccessful() ? cachedFetch.getResult() : null;
      if (last != null && System.currentTimeMillis() - last.fetchTime.getTime() < this.minimumFetchIntervalSeconds * 1000L) {
         return TaskFactory.forResult(last);
      }
      return this.fetchHandler.fetchedConfigsCache.put(this.fetchHandler.fetch(this.headers));
   }
}
