// Stand-in for Firebase Remote Config's cache of one config container (defaults, fetched or
// activated), kept in memory.
package configdata;

import app.tasks.Task;
import tasks.TaskFactory;

public final class ConfigCache {
   public volatile ConfigContainer current;

   public Task<ConfigContainer> put(ConfigContainer container) {
      this.current = container;
      return TaskFactory.forResult(container);
   }

   // null while nothing was put
   public Task<ConfigContainer> get() {
      return TaskFactory.forResult(this.current);
   }
}
