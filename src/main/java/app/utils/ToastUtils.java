/*
 * Shows a short toast from any thread. showToast launches a coroutine on the app-wide scope from
 * AppGlobals, which is a MainScope, so the coroutine's body runs on the main thread. That body
 * makes the toast with the application as its context.
 */
package app.utils;

import android.widget.Toast;

import com.example.your.link.app.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.queue.AppGlobals;

public final class ToastUtils {

    /**
     * The coroutine's body, as a suspend lambda taking the scope and a continuation. It captures
     * only the message.
     */
    @DebugMetadata(c = "com.example.your.link.utils.ToastUtilsKt$toast$1", f = "ToastUtils.kt", l = {}, m = "invokeSuspend")
    static final class ShowToastContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final String message;

        public ShowToastContinuation(String message, Continuation<? super ShowToastContinuation> continuation) {
            // The arity 2 matches Function2. showToast passes a null continuation here, so that
            // first instance only serves launch as a factory through create.
            super(2, (Continuation) continuation);
            this.message = message;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the coroutine was resumed with a failure. launch starts it with Unit, so
            // normally this passes.
            ResultKt.throwOnFailure(obj);
            // The application instance is the context, so no activity needs to be alive.
            Toast.makeText(App.AppAccessor.getInstance(), this.message, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Copies the message into a fresh instance bound to the launch's continuation, so the
            // factory instance is never run itself.
            return (Continuation<Unit>) (Continuation) new ShowToastContinuation(this.message, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
            // Has no suspension point, so the body finishes in this one call and returns Unit
            // rather than a suspended marker.
            return ((ShowToastContinuation) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Displays a short-duration toast notification containing the given message.
     *
     * @param message The text to display in the toast
     */
    public static final void showToast(String message) {
        // The DEFAULT start only schedules the coroutine on the main dispatcher, so the toast
        // appears after the caller's current main-thread work. The returned Job is dropped and
        // nothing waits for it.
        BuildersKt.launch(AppGlobals.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowToastContinuation(message, null));
    }
}
