// Stand-in for Firebase Remote Config's step after the defaults are stored: ends with no result.
package configtasks;

import app.tasks.SuccessContinuation;
import app.tasks.Task;
import configdata.ConfigContainer;
import tasks.TaskFactory;

public final class DefaultsSetSuccessHandler implements SuccessContinuation<ConfigContainer, Void> {
   @Override
   public Task<Void> then(ConfigContainer defaults) {
      return TaskFactory.forResult(null);
   }
}
