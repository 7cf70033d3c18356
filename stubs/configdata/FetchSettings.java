// Stand-in for Firebase Remote Config's fetch metadata: the preferences that hold the fetch
// settings, such as minimum_fetch_interval_in_seconds.
package configdata;

import android.content.Context;
import android.content.SharedPreferences;

public final class FetchSettings {
   public final SharedPreferences preferences;

   public FetchSettings(Context context) {
      this.preferences = context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE);
   }
}
