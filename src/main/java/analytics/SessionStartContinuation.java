/*
 * Suspend lambda that, when invoked, builds a Pair whose first value is null and whose second is a
 * JSONObject with wig set to session_start. It returns that Pair at once, without suspending.
 */
package analytics;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import org.json.JSONObject;

// 协程恢复节点：启动会话
@DebugMetadata(c = "com.example.your.link.network.AnalyticsCoreKt$launchSessionStart$1", f = "AnalyticsCore.kt", l = {}, m = "invokeSuspend")
public final class SessionStartContinuation extends SuspendLambda implements Function1<Object, Object> {
        public SessionStartContinuation(Continuation<? super SessionStartContinuation> continuation) {
            super(1, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // JSONObject.put declares the checked JSONException, so the whole body sits in a try
            // that rethrows through sneakyThrow.
            try {
                ResultKt.throwOnFailure(obj);
                JSONObject payload = new JSONObject();
                payload.put("wig", "session_start");
                // Unlike LaunchSessionContinuation, which puts jeep first, the first element here
                // is null.
                return new Pair<>(null, payload);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        public final Object invoke(Object obj) {
            Continuation continuation = (Continuation) obj;
            // Each call creates a fresh instance and runs it at once with Unit.INSTANCE as
            // the resume value.
            return new SessionStartContinuation(continuation).invokeSuspend(Unit.INSTANCE);
        }

        // 不声明受检异常而原样抛出
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased and never checked, so the original throwable leaves
            // unchanged; the RuntimeException return type only lets callers write throw and is
            // never actually produced.
            throw (T) thrown;
        }
    }
