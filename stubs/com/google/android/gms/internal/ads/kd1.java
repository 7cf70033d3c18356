// Stand-in for the ad SDK's obfuscated runnable kd1 (R8-merged lambdas); kind 3 is the success
// dispatch of app.tasks.SuccessListenerWrapper, the only kind called here.
package com.google.android.gms.internal.ads;

import app.tasks.OnSuccessListener;
import app.tasks.SuccessListenerWrapper;
import app.tasks.Task;

public final class kd1 implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;

   public kd1(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      SuccessListenerWrapper wrapper = (SuccessListenerWrapper) this.target;
      synchronized (wrapper.lock) {
         OnSuccessListener listener = wrapper.listener;
         if (listener != null) {
            listener.onSuccess(((Task) this.argument).getResult());
         }
      }
   }
}
