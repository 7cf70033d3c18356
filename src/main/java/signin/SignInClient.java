package signin;

import app.api.Api;
import app.client.ResultCallback;

public interface SignInClient extends Api.Client {

   void disconnect();

   /**
    * Hands the client's result to the given callback.
    */
   void deliverResult(ResultCallback callback);
}
