/*
 * Holds the sign-in client key; loading the class builds a client builder and two scopes without
 * keeping them.
 */
package signin;

import com.google.android.gms.common.api.Scope;

import app.api.Api;

public final class SignInScopes {
   public static final Api.ClientKey clientKey = new Api.ClientKey();

   static {
      new SignInClientBuilder();
      new Scope("profile");
      new Scope("email");
   }
}
