/*
 * Looks up the app instance id for a request and returns null unless both the app's stored consent
 * and the request's consent string allow analytics storage. The app info is upserted only when
 * both allow it, so a denial writes nothing and just logs.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
   public final EventProcessor app;

   public final AppInstanceRequest request;

   public AppInstanceIdCallable(EventProcessor app, AppInstanceRequest request) {
      this.app = app;
      this.request = request;
   }

   @Override
   public final Object call() {
      AppInstanceRequest request = this.request;
      String appId = request.appId;
      // A null appId fails here, before any consent lookup.
      Preconditions.checkNotNull(appId);
      EventProcessor app = this.app;
      ConsentSettings settings = app.getConsentState(appId);
       ConsentType storageType = ConsentType.ANALYTICS_STORAGE;
       boolean appConsent = settings.isAllowed(storageType);
       String instanceId = null;

      if (appConsent) {
        // The request's own consent string is parsed and checked separately from the stored state.
        ConsentSettings requested = ConsentSettings.parse(request.consentString);
        boolean reqConsent = requested.isAllowed(storageType);
        if (reqConsent) {
          ConfigRecord info = app.upsertAppInfo(request);
          instanceId = info.getAppInstanceId();
        } else {
            MeasurementLogger logger = app.getLogger();
            logger.infoLogger.log("Analytics storage consent denied. Returning null app instance id");
        }
      } else {
        MeasurementLogger logger = app.getLogger();
        logger.infoLogger.log("Analytics storage consent denied. Returning null app instance id");
      }

      return instanceId;
   }
}
