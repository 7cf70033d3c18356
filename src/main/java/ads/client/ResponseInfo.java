/*
 * Binder interface for reading a response's ids, adapter class name, response list, extras and
 * video info.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ResponseInfo extends IInterface {
  String getAdapterClassName();

  Bundle getExtras();

  String getId();

  List getResponses();

  String getSessionId();

  VideoInfo getVideoInfo();
}
