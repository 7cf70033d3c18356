// Stand-in for the ad SDK's obfuscated executor mu; kind 1 (TaskExecutors.threadExecutor) runs each
// command on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class mu implements Executor {
   public final int kind;
   public final Handler handler = new Handler(Looper.getMainLooper());

   public mu(int kind) {
      this.kind = kind;
   }

   @Override
   public final void execute(Runnable command) {
      this.handler.post(command);
   }
}
