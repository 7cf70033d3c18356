/*
 * Turns one paid ad event into a JSON payload for analytics. The value in micros and the currency
 * code come from the captured AdValue. Every other field is read from the callback's adState when
 * the body runs, so it reflects the most recent load the callback recorded. Each read of adState
 * is null-checked on its own and falls back to a fixed default. The result is a Pair whose first
 * element is null and whose second is the payload.
 */
package admob.listener;

import app.ads.load.InterstitialAd;
import app.ads.request.NativeAd;
import app.ads.shared.AdResponseInfo;
import app.ads.shared.AdValue;
import app.admob.AdSlot;
import app.model.AdLoadState;
import analytics.IpResolver;
import com.google.android.gms.ads.MobileAds;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import rewarded.AppOpenAd;

/** Builds the paid-event payload reported under the "tableau" tag. */
@DebugMetadata(c = "com.example.your.link.admob.listener.UniversalCallback$onPaid$1", f = "UniversalCallback.kt", l = {}, m = "invokeSuspend")
public final class OnPaidCoroutine extends SuspendLambda implements Function1<Continuation<? super Pair<String, JSONObject>>, Object> {
    // Set by UniversalCallback.onPaid from adValue.valueMicros, so it holds the same number as the
    // captured adValue's field.
    public final long valueMicros;
    public final AdValue adValue;
    // Only the source of adState. The state is read when the body runs, not at construction, so a
    // later attach changes what gets reported.
    public final UniversalCallback callback;

    // onPaid passes a null continuation. The arity of one given to super matches the
    // single-argument invoke of Function1.
    public OnPaidCoroutine(long valueMicros, AdValue adValue, UniversalCallback universalCallback, Continuation<? super OnPaidCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.valueMicros = valueMicros;
        this.adValue = adValue;
        this.callback = universalCallback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows a failure delivered as the resume value before any payload work starts.
            ResultKt.throwOnFailure(result);
            JSONObject payload = new JSONObject();
            payload.put("stunt", this.valueMicros);
            payload.put("bargain", this.adValue.currencyCode);
            
            AdLoadState loadState = this.callback.adState;
            AppOpenAd appOpenAd;
            // With no recorded load, all three ad references stay null and the chain below ends at
            // the plain "admob" default.
            if (loadState != null) {
                appOpenAd = loadState.appOpenAd;
            } else {
                appOpenAd = null;
            }
            
            InterstitialAd interstitialAd;
            if (loadState != null) {
                interstitialAd = loadState.interstitialAd;
            } else {
                interstitialAd = null;
            }
            
            NativeAd nativeAd;
            if (loadState != null) {
                nativeAd = loadState.nativeAd;
            } else {
                nativeAd = null;
            }
            
            // Order is app-open ad, then interstitial ad, then native ad. A null id
            // becomes "admob".
            String responseId;
            if (appOpenAd != null) {
                String id = appOpenAd.getResponseInfo().getId();
                if (id == null) {
                    id = "admob";
                }
                responseId = id;
            } else if (interstitialAd != null) {
                String id = interstitialAd.getResponseInfo().getId();
                if (id == null) {
                    id = "admob";
                }
                responseId = id;
            } else {
                AdResponseInfo info;
                // Unlike the other two formats, the native ad's response info is itself
                // null-checked, so a native ad without one still yields "admob".
                if (nativeAd != null && (info = nativeAd.getResponseInfo()) != null) {
                    String id = info.getId();
                    if (id == null) {
                        id = "admob";
                    }
                    responseId = id;
                } else {
                    responseId = "admob";
                }
            }
            
            payload.put("bachelor", responseId);
            payload.put("sawbelly", "admob");
            
            AdLoadState loadState2 = this.callback.adState;
            String adUnitId;
            // A missing state or a null unit id gives an empty string.
            if (loadState2 == null || (adUnitId = loadState2.adUnitId) == null) {
                adUnitId = "";
            }
            payload.put("moan", adUnitId);
            
            AdLoadState loadState3 = this.callback.adState;
            AdSlot slot;
            String slotName;
            // "loading" covers a missing state, a missing slot or a null name.
            if (loadState3 == null || (slot = loadState3.slot) == null || (slotName = slot.name()) == null) {
                slotName = "loading";
            }
            payload.put("sweden", slotName);
            payload.put("alter", "");
            payload.put("lucerne", "");

            // The state is read afresh here, independent of the local copies taken for the
            // response id.
            AdLoadState loadState4 = this.callback.adState;
            AppOpenAd appOpenAd2 = loadState4 != null ? loadState4.appOpenAd : null;
            InterstitialAd interstitialAd2 = loadState4 != null ? loadState4.interstitialAd : null;
            NativeAd nativeAd2 = loadState4 != null ? loadState4.nativeAd : null;

            // Same order as the response id. The error is not checked, so a state from a failed load
            // alone reports "unknown".
            String formatName;
            if (appOpenAd2 != null) {
                formatName = "app_open_ad";
            } else if (interstitialAd2 != null) {
                formatName = "interstitial_ad";
            } else if (nativeAd2 != null) {
                formatName = "native_ad";
            } else {
                formatName = "unknown";
            }
            payload.put("postmark", formatName);
            
            AdLoadState loadState5 = this.callback.adState;
            String loadIp;
            // When no load-time IP is set, this falls back to the current IP and then equals the
            // "edmonds" value.
            if (loadState5 == null || (loadIp = loadState5.loadIp) == null) {
                loadIp = IpResolver.currentIp();
            }
            payload.put("brian", loadIp);
            
            payload.put("edmonds", IpResolver.currentIp());

            Object sdkVersion;
            try {
                // Any throwable from reading the version is captured as a Result.Failure instead
                // of escaping.
                sdkVersion = String.valueOf(MobileAds.getInstance().version);
            } catch (Throwable th) {
                sdkVersion = ResultKt.createFailure(th);
            }
            // falls back to a fixed SDK version when it cannot be read
            if (sdkVersion instanceof Result.Failure) {
                sdkVersion = "22.1.0";
            }
            // The cast holds because any failure was replaced by the fixed string just above.
            payload.put("houdini", (String) sdkVersion);
            payload.put("wig", "tableau");
            
            // The first element is always null; the payload is always the second.
            return new Pair<>(null, payload);
            
        } catch (Throwable th) {
            // Any throwable, checked or not, propagates unchanged through rethrow.
            throw rethrow(th);
        }
    }

    @Override
    public final Object invoke(Continuation<? super Pair<String, JSONObject>> continuation) {
        // Each call builds a fresh instance with the same captured values and runs its body at
        // once with Unit as the resume value. The lambda can therefore be invoked more than once
        // without shared coroutine state.
        return new OnPaidCoroutine(this.valueMicros, this.adValue, this.callback, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable be thrown without a throws clause. Nothing is
        // ever returned; the return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
