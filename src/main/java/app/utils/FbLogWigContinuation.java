/*
 * Builds a JSON object that holds only the tag under "wig" and returns it as the second element of
 * a Pair whose first element is null. invoke binds a fresh instance to the given continuation and
 * runs it at once with Unit, so nothing suspends.
 */
package app.utils;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.ResultKt;

@DebugMetadata(c = "com.example.your.link.utils.LogUtilsKt$fbLog$1", f = "LogUtils.kt", l = {}, m = "invokeSuspend")
public final class FbLogWigContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final String tag;

    public FbLogWigContinuation(String tag, Continuation<? super FbLogWigContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.tag = tag;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure passed as the resume value is thrown before the object is built.
            ResultKt.throwOnFailure(obj);
            JSONObject jSONObject = new JSONObject();
            // A null tag leaves the object empty, because JSONObject.put with null removes the
            // name.
            jSONObject.put("wig", this.tag);
            return new Pair<>(null, jSONObject);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, including the checked JSONException that
            // put declares.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new FbLogWigContinuation(tag, continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
