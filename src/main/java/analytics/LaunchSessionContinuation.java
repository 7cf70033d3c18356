/*
 * Suspend lambda that, when invoked with a continuation, returns a Pair of "jeep" and an empty
 * JSONObject at once, without suspending.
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
@DebugMetadata(c = "com.example.your.link.network.AnalyticsCoreKt$launchSession$1", f = "AnalyticsCore.kt", l = {}, m = "invokeSuspend")
public final class LaunchSessionContinuation extends SuspendLambda implements Function1<Object, Object> {
        public LaunchSessionContinuation(Continuation<? super LaunchSessionContinuation> continuation) {
            super(1, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the resume value is a failure; invoke always passes Unit, so that path
            // is not taken from here.
            ResultKt.throwOnFailure(obj);
            // A new JSONObject is built on every call, so callers never share one instance.
            return new Pair<>("jeep", new JSONObject());
        }

        @Override
        public final Object invoke(Object obj) {
            Continuation continuation = (Continuation) obj;
            // Each call creates a fresh instance and runs it at once with Unit.INSTANCE as
            // the resume value.
            return new LaunchSessionContinuation(continuation).invokeSuspend(Unit.INSTANCE);
        }
    }
