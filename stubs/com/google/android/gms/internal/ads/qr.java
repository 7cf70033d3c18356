// Stand-in for the ad SDK's obfuscated runnable qr (R8-merged lambdas); kind 5 is the continueWith
// step of app.tasks.ContinueWithListener, the only kind called here.
package com.google.android.gms.internal.ads;

import app.tasks.ContinueWithListener;
import app.tasks.RuntimeExecutionException;
import app.tasks.Task;

import java.util.concurrent.CancellationException;

public final class qr implements Runnable {
   public final Object target;
   public final Object argument;
   public final int kind;

   public qr(Object target, Object argument, int kind) {
      this.target = target;
      this.argument = argument;
      this.kind = kind;
   }

   @Override
   public final void run() {
      ContinueWithListener listener = (ContinueWithListener) this.target;
      Object result;
      try {
         // The continuation sees the source task whatever its outcome.
         result = listener.continuation.then((Task) this.argument);
      } catch (RuntimeExecutionException e) {
         listener.task.setException((Exception) e.getCause());
         return;
      } catch (CancellationException e) {
         listener.task.setCanceled();
         return;
      } catch (Exception e) {
         listener.task.setException(e);
         return;
      }
      listener.task.setResult(result);
   }
}
