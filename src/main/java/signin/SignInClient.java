/*
 * Interface for a sign-in API client that can disconnect and deliver results.
 */
package signin;

import app.api.Api;
import com.google.android.gms.common.api.ResultCallback;

public interface SignInClient extends Api.Client {

   void disconnect();

   void deliverResult(ResultCallback callback);
}
