/*
 * Holds request settings as per-instance collections and bundles that start empty and are filled
 * by callers. orientation and purchaseStatus start at -1, enabled at false and expiryDate at null,
 * and the constructor fixes timeoutMillis at 60000.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public final class RequestOptions {
  public final HashSet keywords = new HashSet();
  public final Bundle extras = new Bundle();
  public final HashMap customTargets = new HashMap();
  public final HashSet testDeviceIds = new HashSet();
  public final Bundle pluginExtras = new Bundle();
  public final HashSet categoryExclusions = new HashSet();
  public final ArrayList requestedItems = new ArrayList();
  public final int timeoutMillis;
  public Date expiryDate;
  public boolean enabled;
  public int orientation = -1;
  public int purchaseStatus = -1;

  public RequestOptions() {
    timeoutMillis = 60000;
  }
}
