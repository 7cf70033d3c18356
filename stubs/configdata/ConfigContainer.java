// Stand-in for Firebase Remote Config's config container: one set of key/value configs and the
// time it was fetched.
package configdata;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
   // The fetch time of in-app defaults, older than any fetch.
   public static final Date defaultsFetchTime = new Date(0L);

   public final JSONObject configs;
   public final Date fetchTime;

   // Experiments, personalization and template version are taken for the caller's sake; nothing
   // here uses them.
   public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
         JSONObject personalizationMetadata, long templateVersion) throws JSONException {
      // A copy, so later changes to the caller's object do not reach the container.
      this.configs = new JSONObject(configs.toString());
      this.fetchTime = fetchTime;
   }
}
