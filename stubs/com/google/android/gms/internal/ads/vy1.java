// Stand-in for the ad SDK's obfuscated listener vy1: the empty completion listener that ends the
// remote-config fetch chain in App.onCreate.
package com.google.android.gms.internal.ads;

import app.tasks.OnCompleteListener;
import app.tasks.Task;

public final class vy1 implements OnCompleteListener {
   @Override
   public final void onComplete(Task task) {
   }
}
