/*
 * Gathers unrelated helpers in one class that implements several callback and factory interfaces
 * and has no instance fields. Logging runs through logChunked, which splits long text for Logcat.
 * logFirebaseTag feeds logFirebaseEvent, which sends the event to Firebase Analytics, logs it
 * through logChunked and passes a continuation to AnalyticsCoreKt.launchAnalytics. Other members
 * build JavaScript call strings, unregister a JavaScript session's handlers, parse a serialized
 * Tink HMAC key and collapse repeated stack frames. The rest score runs in a byte grid, create
 * ciphers and SQLite helpers, and gate an ad debug logging update on the device's developer
 * settings.
 */
package app.ads;

import app.utils.FbLogBundleContinuation;
import app.utils.FbLogWigContinuation;

import app.keys.HmacKey;

import app.enumutil.EnumOrdinals;

import app.prefixtype.OutputPrefixTypeNames;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.internal.ads.ac;
import com.google.android.gms.internal.ads.ak2;
import com.google.android.gms.internal.ads.cu;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.gy1;
import com.google.android.gms.internal.ads.hu1;
import com.google.android.gms.internal.ads.ia;
import com.google.android.gms.internal.ads.k02;
import com.google.android.gms.internal.ads.lv1;
import com.google.android.gms.internal.ads.nc1;
import com.google.android.gms.internal.ads.o000O0Oo_2;
import com.google.android.gms.internal.ads.p22;
import com.google.android.gms.internal.ads.pu;
import com.google.android.gms.internal.ads.qt1;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.ri;
import com.google.android.gms.internal.ads.rj;
import com.google.android.gms.internal.ads.rn1;
import com.google.android.gms.internal.ads.ru1;
import com.google.android.gms.internal.ads.rv1;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.sv1;
import com.google.android.gms.internal.ads.tg;
import com.google.android.gms.internal.ads.tu1;
import com.google.android.gms.internal.ads.tv1;
import com.google.android.gms.internal.ads.uv1;
import com.google.android.gms.internal.ads.v22;
import com.google.android.gms.internal.ads.vv1;
import com.google.android.gms.internal.ads.w12;
import com.google.android.gms.internal.ads.wu;
import com.google.android.gms.internal.ads.za;
import com.google.android.gms.internal.measurement.u2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import app.analytics.AnalyticsHolder;

import analytics.AnalyticsCoreKt;

import ads.client.AdHelpers;

import app.measurement.MeasurementConstants;
import app.measurement.ValueSupplier;

import app.tasks.Continuation;
import app.tasks.Task;

import app.addebug.AdDebugLogUpdater;
import app.addebug.DebugLog;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.stacktrace.StackTraceTrimmer;

import app.qrcode.ByteGrid;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * The class has no instance fields, so INSTANCE, ALTERNATE and any new instance behave the same in
 * every method shown here.
 */
public class AdDebugUtils implements StackTraceTrimmer, SupportSQLiteOpenHelper.Factory, ValueSupplier, qt1, p22, k02, Continuation, wu {
    public static final AdDebugUtils INSTANCE = new AdDebugUtils();
    public static final AdDebugUtils ALTERNATE = new AdDebugUtils();

    public AdDebugUtils() {}

    /**
     * The int argument is ignored; this builds the same object as the no-argument constructor.
     */
    public AdDebugUtils(int i) {}

    // Counts runs of five or more equal cells along rows or columns.
    public static int computeRunPenalty(ByteGrid matrix, boolean z) {
        // When z is true the outer loop walks rows and reads cells[row][col]; when false it walks
        // columns and reads cells[row][col] with the roles swapped. A run of length n scores n - 5
        // + 3, so a run of 5 adds 3 and a run of 7 adds 5.
        int i = matrix.height;
        int i2 = matrix.width;
        int i3 = 0;
        for (int i4 = 0; i4 < (z ? i : i2); i4++) {
            // Because the count starts at 0, the first cell of each line always ends up with a
            // count of 1 on either branch.
            byte b = -1;
            int i5 = 0;
            for (int i6 = 0; i6 < (z ? i2 : i); i6++) {
                byte[][] cells = matrix.cells;
                byte b2 = z ? cells[i4][i6] : cells[i6][i4];
                if (b2 == b) {
                    i5++;
                } else {
                    if (i5 >= 5) {
                        i3 += (i5 - 5) + 3;
                    }
                    b = b2;
                    i5 = 1;
                }
            }
            // The last run of each line has no differing cell after it, so it is scored here once
            // the inner loop ends.
            if (i5 >= 5) {
                i3 += (i5 - 5) + 3;
            }
        }
        return i3;
    }

    /**
     * Sends an empty Bundle, so logFirebaseEvent always takes its empty-bundle branch and logs
     * only the name.
     */
    public static void logFirebaseTag(String eventName) {
        logFirebaseEvent(new Bundle(0), eventName);
    }

    /**
     * The first flag takes priority: when it is true, qu.OooO0OO is returned whatever the second
     * flag holds. Otherwise the second flag picks between qu.OooO00o and qu.OooO0o0.
     */
    public static pu getAdDebugMode() {
        ia iaVar = sa.o00o00oo;
        AdHelpers adHelpers = AdHelpers.INSTANCE;
        if (((Boolean) adHelpers.flags.OooO00o(iaVar)).booleanValue()) {
            return qu.OooO0OO;
        }
        return ((Boolean) adHelpers.flags.OooO00o(sa.o00o00oO)).booleanValue() ? qu.OooO00o : qu.OooO0o0;
    }

    /**
     * A null text fails the Kotlin parameter check before anything is logged; otherwise the text
     * is logged under "admob_tag" in slices.
     */
    public static final void logAdmobTag(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        logChunked("admob_tag", text);
    }

    /**
     * The match is exact and case-sensitive, so only "GET" and "HEAD" return false; "get", "POST"
     * and an empty string all return true. A null method throws.
     */
    public static boolean isUnsafeMethod(String str) {
        return (str.equals("GET") || str.equals("HEAD")) ? false : true;
    }

    /**
     * str must be the same length as str2 or exactly one longer; anything else throws. For
     * example, "ace" and "bd" give "abcde", and "ab" and "cd" give "acbd".
     */
    public static String interleave(String str, String str2) {
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Codes 2 to 8 have names; every other code, including 0, 1 and negatives, maps to
     * "WRONG_EXP_SETUP".
     */
    public static String getCustomTabsErrorName(int i) {
        switch (i) {
            case 2:
                return "CONTEXT_NOT_AN_ACTIVITY";
            case 3:
                return "CONTEXT_NULL";
            case 4:
                return "CCT_NOT_SUPPORTED";
            case 5:
                return "CCT_READY_TO_OPEN";
            case 6:
                return "ACTIVITY_NOT_FOUND";
            case 7:
                return "EMPTY_URL";
            case 8:
                return "UNKNOWN";
            default:
                return "WRONG_EXP_SETUP";
        }
    }

    public static void readFlag() {
        nc1.OooO00o.booleanValue();
    }

    /**
     * The fallback empty function makes the script a no-op when window.AFMA_ReceiveMessage is
     * undefined. For example, name "show" and JSON {"a":1} produce (window.AFMA_ReceiveMessage ||
     * function() {})('show',{"a":1}); which is logged and then passed to riVar.OooOOO.
     */
    public static void dispatchAfmaEvent(ri riVar, String str, JSONObject jSONObject) {
        String string = jSONObject.toString();
        StringBuilder sb = new StringBuilder("(window.AFMA_ReceiveMessage || function() {})('");
        sb.append(str);
        sb.append("',");
        sb.append(string);
        sb.append(");");
        du.OooO0O0("Dispatching AFMA event: ".concat(sb.toString()));
        riVar.OooOOO(sb.toString());
    }

    /**
     * The function and arguments are joined as given, so "f" and "1,2" produce "f(1,2);".
     */
    public static void callJavascriptFunction(ri riVar, String function, String arguments) {
        riVar.OooOOO(function + "(" + arguments + ");");
    }

    @Override
    public void OooO0o0(Object obj) {
        rj session = (rj) obj;
        DebugLog.log("Ending javascript session.");
        sj handlers = (sj) session;
        HashSet set = handlers.OooOOoo;
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) set) {
            DebugLog.log("Unregistering eventhandler: ".concat(String.valueOf(((tg) entry.getValue()).toString())));
            String key = (String) entry.getKey();
            tg value = (tg) entry.getValue();
            handlers.OooOOo.OooO0oo(key, value);
        }
        set.clear();
    }

    public static final void logFirebaseEvent(Bundle bundle, String eventName) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The event is sent before it is logged. eventName is not null-checked here.
        ((FirebaseAnalytics) AnalyticsHolder.analytics.getValue()).logEvent(eventName, bundle);
        // An empty bundle logs just the event name and uses FbLogWigContinuation. A bundle with
        // entries logs "name,bundle" and uses FbLogBundleContinuation, which also receives the
        // bundle.
        if (bundle.isEmpty()) {
            logChunked("firebase_tag", eventName);
            AnalyticsCoreKt.launchAnalytics(eventName, new FbLogWigContinuation(eventName, null));
        } else {
            logChunked("firebase_tag", eventName + "," + bundle);
            AnalyticsCoreKt.launchAnalytics(eventName, new FbLogBundleContinuation(bundle, eventName, null));
        }
    }

    public static final void logChunked(String tag, String content) {
        Intrinsics.checkNotNullParameter(content, "text");
        // Each slice is logged under the tag; content of 4000 characters or fewer is logged
        // whole. For example, 9000 characters give slices 0-4000, 4000-8000 and 8000-9000.
        if (4000 < content.length()) {
            int start = 0;
            while (true) {
                int end = start + 4000;
                // The final slice is cut with substring(start), so it ends at the content's last
                // character even when shorter than 4000.
                if (end >= content.length()) {
                    String slice = content.substring(start);
                    Intrinsics.checkNotNullExpressionValue(slice, "this as java.lang.String).substring(startIndex)");
                    Log.d(tag, slice);
                } else {
                    String slice = content.substring(start, end);
                    Intrinsics.checkNotNullExpressionValue(slice, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    Log.d(tag, slice);
                }
                // The loop ends right after the slice that reaches the end; otherwise the next
                // slice starts where this one stopped.
                if (end >= content.length()) {
                    return;
                } else {
                    start = end;
                }
            }
        } else {
            Log.d(tag, content);
        }
    }

    @Override
    public Object supplyValue() {
        List list = MeasurementConstants.entries;
        return u2.OooOOoo.OooO00o().OooO0Oo();
    }

    @Override
    public HmacKey OooO0Oo(tu1 serialized) throws GeneralSecurityException {
        hu1 keyParser = vv1.OooO00o;
        ru1 serialization = (ru1) serialized;
        // This check sits outside the try block, so a wrong type URL reaches the caller as
        // IllegalArgumentException rather than GeneralSecurityException.
        if (!serialization.OooOOo.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            gy1 hmacKey = gy1.OooOoOO(serialization.OooOo00, w12.OooO0OO);
            if (hmacKey.OooOo0o() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            rv1 parametersBuilder = new rv1();
            parametersBuilder.OooO00o = hmacKey.OooOoo().OooOO0O();
            parametersBuilder.OooO0O0 = hmacKey.OooOoo0().OooOo0o();
            int hashValue = hmacKey.OooOoo0().OooOoo0();
            // The stored hash value is shifted down by 2, so values 3 to 7 map to the five
            // accepted types. For example, 3 gives index 1 and sv1.OooO0O0, and 7 gives index 5
            // and sv1.OooO0OO; any other value throws.
            int hashIndex = hashValue - 2;
            sv1 hashType = hashIndex != 1 ? hashIndex != 2 ? hashIndex != 3 ? hashIndex != 4 ? hashIndex != 5 ? null : sv1.OooO0OO : sv1.OooO0o : sv1.OooO0Oo : sv1.OooO0o0 : sv1.OooO0O0;
            if (hashType == null) {
                throw new GeneralSecurityException("Unable to parse HashType: " + za.OooO00o(hashValue));
            }
            parametersBuilder.OooO0OO = hashType;
            int prefixValue = serialization.OooOo0O;
            int prefixOrdinal = EnumOrdinals.ordinal(prefixValue);
            // Only ordinals 1 to 4 map to a variant; ordinal 0 or any other value throws with the
            // prefix type's name.
            tv1 variant = prefixOrdinal != 1 ? prefixOrdinal != 2 ? prefixOrdinal != 3 ? prefixOrdinal != 4 ? null : tv1.OooO0OO : tv1.OooO0o0 : tv1.OooO0Oo : tv1.OooO0O0;
            if (variant == null) {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + OutputPrefixTypeNames.nameOf(prefixValue));
            }
            parametersBuilder.OooO0Oo = variant;
            uv1 parameters = parametersBuilder.OooO00o();
            lv1 keyBuilder = new lv1();
            keyBuilder.OooO00o = parameters;
            keyBuilder.OooO0O0 = o000O0Oo_2.OooO0oo(hmacKey.OooOoo().OooO0oO());
            keyBuilder.OooO0OO = serialization.OooOo0o;
            return keyBuilder.OooO00o();
        } catch (v22 unused) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        } catch (IllegalArgumentException unused2) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    // Collapses repeated frame sequences, keeping at most ten repetitions of each.
    @Override
    public StackTraceElement[] compressStackTrace(StackTraceElement[] elements) {
        // The map stores the most recent index at which each frame was seen. A frame seen before
        // at distance d starts a repeat only if the next d frames equal the d frames after its
        // earlier index.
        HashMap map = new HashMap();
        StackTraceElement[] buffer = new StackTraceElement[elements.length];
        int i = 0;
        int i2 = 1;
        for (int i3 = 0; i3 < elements.length; i3++) {
            StackTraceElement stackTraceElement = elements[i3];
            Integer previous = (Integer) map.get(stackTraceElement);
            int current = i3;
            boolean z = false;
            if (previous != null) {
                int previousIndex = previous.intValue();
                int i4 = i3 - previousIndex;
                // This bound keeps the frame comparison inside the array; a block too close to the
                // end is copied as ordinary frames.
                if (i3 + i4 <= elements.length) {
                    z = true;
                    int i5 = 0;
                    while (true) {
                        if (i5 >= i4) {
                            break;
                        }
                        if (!elements[previousIndex + i5].equals(elements[i3 + i5])) {
                            z = false;
                            break;
                        }
                        i5++;
                    }
                }
            }
            if (z) {
                int i4 = i3 - previous.intValue();
                // The count starts at 1 for the first occurrence, so at most nine repeats are
                // copied. For example, AB repeated twelve times keeps 20 frames. Later repeats are
                // skipped without copying.
                if (i2 < 10) {
                    System.arraycopy(elements, i3, buffer, i, i4);
                    i2++;
                    i += i4;
                }
                // Together with the loop increment, this jumps past the whole repeated block. The
                // map entry below still records the block's starting index.
                i3 += i4 - 1;
            } else {
                buffer[i] = elements[i3];
                i++;
                // A frame that does not start a repeat resets the count, so a later repeating
                // sequence gets its own budget.
                i2 = 1;
            }
            map.put(stackTraceElement, Integer.valueOf(current));
        }
        StackTraceElement[] trimmed = new StackTraceElement[i];
        System.arraycopy(buffer, 0, trimmed, 0, i);
        // When nothing was dropped, the original array is returned instead of the copy.
        return i < elements.length ? trimmed : elements;
    }

    @Override
    public Object OooO0O0(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        if (provider == null) {
            return Cipher.getInstance(str);
        }
        return Cipher.getInstance(str, provider);
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    @Override
    public Object then(Task task) {
        return null;
    }

    /**
     * Nothing happens unless the ac.OooO00o flag is true and the global
     * development_settings_enabled setting is nonzero, with a missing setting read as 0. A failure
     * reading the setting calls du.OooO0oO(5) and returns.
     */
    public static void updateAdDebugLogging(Context context) {
        Object lock = cu.OooO0O0;
        if (((Boolean) ac.OooO00o.OooO0Oo()).booleanValue()) {
            int developmentSettings;
            try {
                developmentSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception unused) {
                du.OooO0oO(5);
                return;
            }
            if (developmentSettings != 0) {
                boolean z;
                // The flag is read under the cu.OooO0O0 lock, so this thread sees any write made
                // by another thread while holding that same lock.
                synchronized (cu.OooO0O0) {
                    z = cu.OooO0OO;
                }
                if (!z) {
                    // The update starts only when the flag is false. Its result is passed to
                    // ak2.OooOO0O together with a label string.
                    rn1 update = new AdDebugLogUpdater(context).updateEnablement();
                    du.OooO0Oo("Updating ad debug logging enablement.");
                    ak2.OooOO0O(update, "AdDebugLogUpdater.updateEnablement");
                }
            }
        }
    }
}
