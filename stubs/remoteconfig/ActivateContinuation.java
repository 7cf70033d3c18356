// Stand-in for Firebase Remote Config's activate step: makes the fetched configs the active ones
// when they are newer than those active now; the result says whether it did.
package remoteconfig;

import app.tasks.SuccessContinuation;
import app.tasks.Task;
import configdata.ConfigContainer;
import configprovider.RemoteConfigProvider;
import tasks.TaskFactory;

public final class ActivateContinuation implements SuccessContinuation<Void, Boolean> {
   public final RemoteConfigProvider remoteConfig;

   public ActivateContinuation(RemoteConfigProvider remoteConfig) {
      this.remoteConfig = remoteConfig;
   }

   @Override
   public Task<Boolean> then(Void unused) {
      ConfigContainer fetched = this.remoteConfig.fetchHandler.fetchedConfigsCache.current;
      ConfigContainer active = this.remoteConfig.activatedConfigsCache.current;
      if (fetched == null || (active != null && !fetched.fetchTime.after(active.fetchTime))) {
         return TaskFactory.forResult(false);
      }
      this.remoteConfig.activatedConfigsCache.put(fetched);
      return TaskFactory.forResult(true);
   }
}
