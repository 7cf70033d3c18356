package app.utils;

import android.widget.Toast;

import com.example.your.link.app.App;

import kotlinx.coroutines.CoroutineScope;

import core.Done;

import continuation.Resumable;

import coroutine.DebugInfo;
import coroutine.SuspendBlock;

import functions.TwoArgFunction;

import launcher.Launcher;

import support.ResultSupport;
import support.ScopeProvider;

public final class ToastUtilsKt {

    /**
     * Block that shows the toast. It has no suspension points, so it completes in a single run.
     */
    @DebugInfo(c = "com.example.your.link.utils.ToastUtilsKt$toast$1", f = "ToastUtils.kt", l = {}, m = "invokeSuspend")
    static final class ShowToastContinuation extends SuspendBlock implements TwoArgFunction {
        final String message;

        public ShowToastContinuation(String str, Resumable<? super ShowToastContinuation> continuation) {
            super(2, (Resumable) continuation);
            this.message = str;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultSupport.throwOnFailure(obj);
            App app = App.current;
            // Duration 0 is Toast.LENGTH_SHORT. The application instance is the context, so no
            // activity needs to be alive.
            Toast.makeText(App.AppAccessor.getInstance(), this.message, 0).show();
            return Done.INSTANCE;
        }

        @Override
        public final Resumable<Done> create(Object obj, Resumable<?> continuation) {
            // Each run gets a new instance carrying the same message.
            return (Resumable<Done>) (Resumable) new ShowToastContinuation(this.message, (Resumable) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((ShowToastContinuation) (Object) create((CoroutineScope) obj, (Resumable) obj2)).invokeSuspend(Done.INSTANCE);
        }
    }

    /**
     * Displays a short-duration toast notification containing the given message.
     *
     * @param message The text to display in the toast
     */
    public static final void showToast(String message) {
        // The toast is shown by the launched block, not inline in this method.
        Launcher.launch(ScopeProvider.scope(), null, new ShowToastContinuation(message, null), 3);
    }
}
