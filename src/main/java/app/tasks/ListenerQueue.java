package app.tasks;

import java.util.ArrayDeque;

import javax.annotation.concurrent.GuardedBy;

/**
 * The task's listener queue: each callback added is called once, by the first dispatch after the
 * task completes.
 */
public final class ListenerQueue {
   public final Object lock = new Object();
   @GuardedBy("lock")
   public final ArrayDeque<CompletionCallback> queue = new ArrayDeque<>();
   @GuardedBy("lock")
   public boolean dispatching;

   public final void add(CompletionCallback callback) {
      synchronized (this.lock) {
         this.queue.add(callback);
      }
   }

   public final void dispatch(Task task) {
      synchronized (this.lock) {
         // A dispatch already running, perhaps further up this thread's stack, also takes the
         // callbacks added meanwhile.
         if (this.dispatching) {
            return;
         }
         this.dispatching = true;
      }
      while (true) {
         CompletionCallback callback;
         synchronized (this.lock) {
            callback = this.queue.poll();
            if (callback == null) {
               this.dispatching = false;
               return;
            }
         }
         callback.onComplete(task);
      }
   }
}
