package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import app.api.Api;

public final class SignInClientBuilder extends Api.AbstractClientBuilder<SignInClient, SignInOptions> {

   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
      // A non-SignInOptions argument fails this cast before the throw below.
      SignInOptions signInOptions = (SignInOptions) options;
      // Building a client always fails here.
      throw null;
   }
}
