/*
 * Turns a Bundle and a tag into a JSON payload as a one-argument suspend lambda. invoke builds a
 * fresh instance bound to the supplied continuation and runs invokeSuspend immediately. That
 * copies each bundle entry under its key prefixed with "pressure$", adds the tag under "wig", and
 * returns a Pair whose first element is null and whose second is the JSON object. Nothing
 * suspends, so the result comes back directly.
 */
package app.utils;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Set;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.ResultKt;

@DebugMetadata(c = "com.example.your.link.utils.LogUtilsKt$fbLog$2", f = "LogUtils.kt", l = {}, m = "invokeSuspend")
public final class FbLogBundleContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final Bundle bundle;
    public final String tag;

    public FbLogBundleContinuation(Bundle bundle, String tag, Continuation<? super FbLogBundleContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.bundle = bundle;
        this.tag = tag;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure passed as the resume value is thrown here, before any work.
            ResultKt.throwOnFailure(obj);
            JSONObject jSONObject = new JSONObject();
            BaseBundle bundle = this.bundle;
            Set<String> keys = bundle.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "bundle.keySet()");
            for (String key : keys) {
                // For example, key "id" mapped to 5 becomes "pressure$id": 5; an entry whose value
                // is null is left out, because JSONObject.put with null removes the name.
                jSONObject.put("pressure$" + key, bundle.get(key));
            }
            // Bundle keys all carry the prefix, so none of them can clash with "wig".
            jSONObject.put("wig", this.tag);
            return new Pair<>(null, jSONObject);
        } catch (Throwable thrown) {
            // Any throwable, including the checked JSONException that put declares, leaves
            // unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each invocation builds a fresh instance bound to the given continuation and runs it at
        // once with Unit as the resume value.
        return new FbLogBundleContinuation(bundle, tag, continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
