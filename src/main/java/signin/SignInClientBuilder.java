package signin;

import android.content.Context;
import android.os.Looper;

import app.api.Api;
import app.api.Connections;
import app.client.GmsClient;
import app.common.ClientSettings;

public final class SignInClientBuilder extends Api.AbstractClientBuilder<GmsClient, SignInClientOptions> {

   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions options, Connections.ConnectionCallbacks callbacks, Connections.OnConnectionFailedListener listener) {
      // A non-SignInClientOptions argument fails this cast before the throw below.
      SignInClientOptions signInOptions = (SignInClientOptions) options;
      // Building a client always fails here.
      throw null;
   }
}
