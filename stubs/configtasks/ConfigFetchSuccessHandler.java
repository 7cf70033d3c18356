// Stand-in for Firebase Remote Config's step after a successful fetch: ends with no result, so
// that activation follows.
package configtasks;

import app.tasks.SuccessContinuation;
import app.tasks.Task;
import configdata.ConfigContainer;
import tasks.TaskFactory;

public final class ConfigFetchSuccessHandler implements SuccessContinuation<ConfigContainer, Void> {
   @Override
   public Task<Void> then(ConfigContainer fetched) {
      return TaskFactory.forResult(null);
   }
}
