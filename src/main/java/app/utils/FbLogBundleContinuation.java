package app.utils;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Set;

import core.Done;
import core.SuspendResult;

import app.crypto.Validator;

import continuation.Resumable;

import coroutine.DebugInfo;
import coroutine.SuspendBlock;

import functions.OneArgFunction;

import org.json.JSONObject;

import support.ResultSupport;

/**
 * Builds a JSON object from the bundle plus the tag. The block never suspends, so the object is
 * returned directly.
 */
@DebugInfo(c = "com.example.your.link.utils.LogUtilsKt$fbLog$2", f = "LogUtils.kt", l = {}, m = "invokeSuspend")
public final class FbLogBundleContinuation extends SuspendBlock implements OneArgFunction {
    public final Bundle bundle;
    public final String tag;

    public FbLogBundleContinuation(Bundle bundle, String str, Resumable<? super FbLogBundleContinuation> continuation) {
        super(1, (Resumable) continuation);
        this.bundle = bundle;
        this.tag = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed resume value is rethrown before any work is done.
            ResultSupport.throwOnFailure(obj);
            JSONObject jSONObject = new JSONObject();
            BaseBundle bundle = this.bundle;
            Set<String> tokens = bundle.keySet();
            Validator.requireExpression(tokens, "bundle.keySet()");
            // Every bundle key gets the "pressure$" prefix, e.g. key "id" becomes "pressure$id".
            // Keys whose value is null are left out by put.
            for (String token : tokens) {
                jSONObject.put("pressure$" + token, bundle.get(token));
            }
            // Written after the bundle entries. Prefixed bundle keys can never collide with "wig".
            jSONObject.put("wig", this.tag);
            return new SuspendResult<>(null, jSONObject);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Resumable continuation = (Resumable) obj;
        // Each invocation builds a fresh instance bound to the given continuation and runs it at
        // once with Done as the resume value.
        return new FbLogBundleContinuation(bundle, tag, continuation).invokeSuspend(Done.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
