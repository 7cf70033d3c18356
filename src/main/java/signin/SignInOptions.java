/*
 * Sign-in option set whose equality and hash do not depend on any instance state, so all instances
 * act as one value. INSTANCE is a shared ready-made copy.
 */
package signin;

import java.util.Arrays;

import app.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class SignInOptions implements Api.ApiOptions {

   public static final SignInOptions INSTANCE = new SignInOptions();

   @Override
   public final int hashCode() {
      // The hash is built from fixed constants, so every instance yields the same hash code.
      return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }

      if (!(obj instanceof SignInOptions)) {
         return false;
      }

      // Every comparison here is between nulls, so any SignInOptions instance equals any other,
      // matching the constant hash.
      return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
   }
}
