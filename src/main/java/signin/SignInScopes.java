package signin;

import com.google.android.gms.common.api.Scope;

public final class SignInScopes {
   /**
    * Created once, when this class is first initialized.
    */
   public static final SignInHolder holder = new SignInHolder();

   static {
      new SignInClientBuilder();
      new Scope("profile", 1);
      new Scope("email", 1);
   }
}
