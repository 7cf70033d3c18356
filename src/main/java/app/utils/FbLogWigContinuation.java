package app.utils;

import core.Done;
import core.SuspendResult;

import continuation.Resumable;

import coroutine.DebugInfo;
import coroutine.SuspendBlock;

import functions.OneArgFunction;

import org.json.JSONObject;

import support.ResultSupport;

/**
 * Returns a JSON object holding only the tag under "wig". With a null tag the object stays empty,
 * because put drops null values.
 */
@DebugInfo(c = "com.example.your.link.utils.LogUtilsKt$fbLog$1", f = "LogUtils.kt", l = {}, m = "invokeSuspend")
public final class FbLogWigContinuation extends SuspendBlock implements OneArgFunction {
    public final String tag;

    public FbLogWigContinuation(String str, Resumable<? super FbLogWigContinuation> continuation) {
        super(1, (Resumable) continuation);
        this.tag = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed resume value is rethrown before the object is built.
            ResultSupport.throwOnFailure(obj);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("wig", this.tag);
            return new SuspendResult<>(null, jSONObject);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Resumable continuation = (Resumable) obj;
        // Each invocation builds a fresh instance for the given continuation and runs it
        // immediately.
        return new FbLogWigContinuation(tag, continuation).invokeSuspend(Done.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
