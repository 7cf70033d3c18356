package analytics;

import core.SuspendResult;
import core.Validator;

import app.tasks.Continuation;

import continuations.SuspendLambda;
import continuations.ContinuationMetadata;

import functions.ContinuationFunction;

import results.Results;

import org.json.JSONObject;

// 协程恢复节点：启动会话
@ContinuationMetadata(c = "com.example.your.link.network.AnalyticsCoreKt$launchSessionStart$1", f = "AnalyticsCore.kt", l = {}, m = "invokeSuspend")
public final class SessionStartContinuation extends SuspendLambda implements ContinuationFunction {
        public SessionStartContinuation(Continuation<? super SessionStartContinuation> continuation) {
            super(1, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            try {
                Results.throwOnFailure(obj);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("wig", "session_start");
                // The first component is always null. The payload carries only the "wig" entry.
                return new SuspendResult<>(null, jSONObject);
            } catch (Throwable th) {
                // Rethrows the original throwable unchanged, without wrapping it.
                throw sneakyThrow(th);
            }
        }

        @Override
        public final Object invoke(Object obj) {
            Continuation continuation = (Continuation) obj;
            // Each call creates a fresh instance and runs it at once with Validator.INSTANCE as
            // the resume value.
            return new SessionStartContinuation(continuation).invokeSuspend(Validator.INSTANCE);
        }

        // 不声明受检异常而原样抛出
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
