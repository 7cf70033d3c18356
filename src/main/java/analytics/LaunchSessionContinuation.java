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
@ContinuationMetadata(c = "com.example.your.link.network.AnalyticsCoreKt$launchSession$1", f = "AnalyticsCore.kt", l = {}, m = "invokeSuspend")
public final class LaunchSessionContinuation extends SuspendLambda implements ContinuationFunction {
        public LaunchSessionContinuation(Continuation<? super LaunchSessionContinuation> continuation) {
            super(1, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // A failed resume value is rethrown here, so nothing is built on failure.
            Results.throwOnFailure(obj);
            JSONObject remoteCfg = new JSONObject();
            // Always returns the same key with a new, empty JSON object.
            return new SuspendResult<>("jeep", remoteCfg);
        }

        @Override
        public final Object invoke(Object obj) {
            Continuation continuation = (Continuation) obj;
            // Each call creates a fresh instance and runs it at once with Validator.INSTANCE as
            // the resume value.
            return new LaunchSessionContinuation(continuation).invokeSuspend(Validator.INSTANCE);
        }
    }
