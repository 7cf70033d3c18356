/*
 * Gathers static helpers and interface methods that share no instance state. writeAdtsHeader fills
 * a fixed 7-byte header. buildCodecConfig, parseAudioFrameHeader and calculateFrameDuration turn
 * header bytes or bits into sizes, rates and durations, with parseAudioFrameHeader reading
 * FRAME_SIZE_TABLE. OooO0Oo parses a serialized XChaCha20Poly1305 key after checking its type URL,
 * version and output prefix type. The rest cover coroutine creation and interception, argument
 * checks, starting tracking, wrapping maps and calling a named function on an object.
 */
package app.crypto;

import app.enumutil.EnumOrdinals;

import app.prefixtype.OutputPrefixTypeNames;

import com.google.android.gms.internal.ads.g91;
import com.google.android.gms.internal.ads.gb0;
import com.google.android.gms.internal.ads.hu1;
import com.google.android.gms.internal.ads.k40;
import com.google.android.gms.internal.ads.ku1;
import com.google.android.gms.internal.ads.l71;
import com.google.android.gms.internal.ads.l90;
import com.google.android.gms.internal.ads.mk0;
import com.google.android.gms.internal.ads.nv1;
import com.google.android.gms.internal.ads.p22;
import com.google.android.gms.internal.ads.pr1;
import com.google.android.gms.internal.ads.q71;
import com.google.android.gms.internal.ads.qt1;
import com.google.android.gms.internal.ads.ru1;
import com.google.android.gms.internal.ads.sz1;
import com.google.android.gms.internal.ads.tr1;
import com.google.android.gms.internal.ads.tu1;
import com.google.android.gms.internal.ads.u1;
import com.google.android.gms.internal.ads.v22;
import com.google.android.gms.internal.ads.vk2;
import com.google.android.gms.internal.ads.vr1;
import com.google.android.gms.internal.ads.w12;
import com.google.android.gms.internal.ads.zj;
import com.google.android.gms.internal.measurement.OooOo00_2;
import com.google.android.gms.internal.measurement.d1;
import com.google.android.gms.internal.measurement.o00Ooo_2;
import com.google.android.gms.internal.measurement.oO0000O;
import com.google.android.gms.internal.measurement.oO00o00;
import com.google.android.gms.internal.measurement.oO00o00O;
import com.google.android.gms.internal.measurement.oO0OOO00;
import com.google.android.gms.internal.measurement.w;
import com.google.android.gms.internal.measurement.x;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.tracking.TrackingState;

import app.features.FeatureManager;

import app.measurement.ValueSupplier;
import app.measurement.MeasurementConstants;

import app.tasks.Continuation;
import app.tasks.Task;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import crash.CrashReporter;

import app.keys.CryptoKey;

public class SharedHelpers implements gb0, Continuation, p22, ku1, FeatureManager.Callback, ValueSupplier {
    /**
     * SharedHelpers has no instance fields, so the six instances differ only in identity.
     */
    public static final SharedHelpers FIRST_INSTANCE = new SharedHelpers();
    public static final k40 HOLDER_TWO = new k40(2);
    public static final mk0 MARKER_ONE = new mk0(1);
    public static final SharedHelpers INSTANCE_B = new SharedHelpers();
    public static final SharedHelpers INSTANCE_C = new SharedHelpers();
    public static final SharedHelpers INSTANCE_D = new SharedHelpers();
    /**
     * Holds fourteen values indexed by the 4-bit durationIndex of parseAudioFrameHeader. Only
     * index 13 is used at 44100, and indexes 0 to 13 at 48000. Values repeat at indexes 8 and 9
     * and at 11 and 12.
     */
    public static final int[] FRAME_SIZE_TABLE = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    public static final w CONVERTER_W = new w();
    public static final x CONVERTER_X = new x();
    public static final SharedHelpers INSTANCE_E = new SharedHelpers();
    public static final SharedHelpers INSTANCE_F = new SharedHelpers();

    public static final kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl impl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (impl != null) {
            // The interceptor of the context (ContinuationInterceptor.Key) intercepts it; with no
            // ContinuationInterceptor key in the context the continuation intercepts to itself.
            return impl.intercepted();
        }
        // A continuation that is not a ContinuationImpl has no intercepted() here and comes back
        // unchanged.
        return continuation;
    }

    /**
     * Writes a 7-byte header into adtsHeader's array, with adtsCodeLength in the last three bytes,
     * big-endian.
     */
    public static void writeAdtsHeader(int adtsCodeLength, q71 adtsHeader) {
        adtsHeader.OooO0O0(7);
        byte[] header = adtsHeader.OooO00o;
        // sync word 0xAC40, then 0xFFFF and a 24-bit size
        header[0] = -84;
        header[1] = 64;
        header[2] = -1;
        header[3] = -1;
        // Only the low 24 bits of adtsCodeLength survive. For example, 1000 is written as 0x00,
        // 0x03, 0xE8, and 0x1000000 as three zero bytes.
        header[4] = (byte) ((adtsCodeLength >> 16) & 255);
        header[5] = (byte) ((adtsCodeLength >> 8) & 255);
        header[6] = (byte) (adtsCodeLength & 255);
    }

    /**
     * Returns three entries: opusInfo itself (the same array, not a copy), the pre-skip in
     * nanoseconds, and the constant 80000000. The last two are 8-byte longs in native byte order.
     * opusInfo must hold at least 12 bytes, or indexing throws ArrayIndexOutOfBoundsException.
     */
    public static ArrayList<byte[]> buildCodecConfig(byte[] opusInfo) {
        int preSkipHigh = opusInfo[11] & 255;
        int preSkipLow = opusInfo[10] & 255;
        ArrayList<byte[]> initializationData = new ArrayList<>(3);
        initializationData.add(opusInfo);
        // Bytes 10 and 11 form a little-endian count at 48000 per second. Multiplying by the long
        // 1000000000L keeps the product in long range. For example, bytes 0x38, 0x01 give 312, and
        // 312 * 1000000000 / 48000 = 6500000.
        long preSkipNs = (preSkipHigh << 8 | preSkipLow) * 1000000000L / 48000L;
        initializationData.add(
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array());
        initializationData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return initializationData;
    }

    @Override
    public Object supplyValue() {
        List list = MeasurementConstants.entries;
        return d1.OooOOoo.OooO00o().OooOo0o();
    }

    /**
     * Parses a serialized XChaCha20Poly1305 key. A wrong type URL throws IllegalArgumentException.
     * A nonzero version, an unknown output prefix type or a proto parse failure throws
     * GeneralSecurityException.
     */
    @Override
    public CryptoKey OooO0Oo(tu1 serialization) throws GeneralSecurityException {
        hu1 keySerialization = vr1.OooO00o;
        if (!((ru1) serialization).OooOOo.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            if (false) {
                throw (v22) null;
            }
            // A proto parse failure surfaces as v22 and is rethrown below as
            // GeneralSecurityException with a fixed message.
            sz1 keyProto = sz1.OooOoO(((ru1) serialization).OooOo00, w12.OooO0OO);
            if (keyProto.OooOo0o() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            int outputPrefixType = ((ru1) serialization).OooOo0O;
            tr1 variant;
            // Ordinals 2 and 4 both give tr1.OooO0OO. Any ordinal outside 1 to 4 throws, with the
            // prefix type's name in the message.
            switch (EnumOrdinals.ordinal(outputPrefixType)) {
                case 1:
                    variant = tr1.OooO0O0;
                    break;
                case 2:
                    variant = tr1.OooO0OO;
                    break;
                case 3:
                    variant = tr1.OooO0Oo;
                    break;
                case 4:
                    variant = tr1.OooO0OO;
                    break;
                default:
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + OutputPrefixTypeNames.nameOf(outputPrefixType));
            }
            // Builds the key from the chosen variant, the key bytes read from the proto, and the
            // serialization's OooOo0o field.
            return pr1.OooO0o(variant, com.google.android.gms.internal.ads.o000O0Oo_2.OooO0oo(keyProto.OooOoOO().OooO0oO()),
                    ((ru1) serialization).OooOo0o);
        } catch (v22 e) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
    }

    /**
     * Only true has any effect, and the work is skipped while CrashReporter marks TrackingState as
     * crashing. The flag is set before initialize runs, so it stays true if initialize throws. Any
     * throwable is reported rather than thrown.
     */
    @Override
    public void enableTracking(boolean enabled) {
        if (enabled) {
            AtomicBoolean atomicBoolean = TrackingState.enabledFlag;
            if (!CrashReporter.isCrashing(TrackingState.class)) {
                try {
                    TrackingState.enabledFlag.set(true);
                    TrackingState.initialize();
                } catch (Throwable e) {
                    CrashReporter.reportError(TrackingState.class, e);
                }
            }
        }
    }

    /**
     * Throws NullPointerException carrying errorMessage when reference is null, and otherwise
     * returns with no effect.
     */
    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    /**
     * Takes the message first and the condition second. A false condition throws
     * IllegalArgumentException with that message.
     */
    public static void checkArgument(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Zero passes, and a negative value throws IllegalArgumentException with no message.
     */
    public static void checkNonNegative(int expression) {
        if (expression < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Makes a continuation that will run block with receiver and report to completion. A compiled
     * suspend lambda (BaseContinuationImpl) is made through its own create, and anything else
     * through createCoroutineUnintercepted. Neither path starts or intercepts it, so the caller
     * must resume it.
     */
    public static final kotlin.coroutines.Continuation createCoroutine(Object receiver, kotlin.coroutines.Continuation completion, Function2 block) {
        kotlin.coroutines.Continuation completion2;
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        if (block instanceof BaseContinuationImpl) {
            completion2 = ((BaseContinuationImpl) block).create(receiver, completion);
        } else {
            completion2 = IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
        }
        return completion2;
    }

    /**
     * Reads fields from data in a fixed order and returns the sample rate, the header size and the
     * duration. Each read advances data, so the order of these calls must not change.
     */
    public static vk2 parseAudioFrameHeader(l71 data) {
        int syncWord = data.OooO0O0(16);
        int size = data.OooO0O0(16);
        int sizeHeaderLength = 7;
        // A 16-bit size of 65535 means a 24-bit size follows and the size header counts 7 bytes;
        // otherwise it counts 4. For example, size 100 gives headerSize 104, while 65535 then
        // 70000 gives 70007. A sync word of 44097 adds 2 more, so 104 becomes 106.
        if (size == 65535) {
            size = data.OooO0O0(24);
        } else {
            sizeHeaderLength = 4;
        }
        int headerSize = sizeHeaderLength + size;
        if (syncWord == 44097) {
            headerSize += 2;
        }
        // A 2-bit value of 3 starts a run of 2-bit reads that repeats while OooO() returns true.
        // The values read are discarded.
        if (data.OooO0O0(2) == 3) {
            do {
                data.OooO0O0(2);
            } while (data.OooO());
        }
        int productCode = data.OooO0O0(10);
        // When OooO() returns true and the following 3-bit value is above zero, data.OooO0oO(2) is
        // called before the sample rate is read.
        if (data.OooO() && data.OooO0O0(3) > 0) {
            data.OooO0oO(2);
        }
        int sampleRate = data.OooO() ? 48000 : 44100;
        int durationIndex = data.OooO0O0(4);
        // Duration stays 0 for 44100 with any index other than 13, and for 48000 with index 14 or
        // 15.
        int duration = 0;
        if (sampleRate == 44100 && durationIndex == 13) {
            duration = FRAME_SIZE_TABLE[13];
        } else if (sampleRate == 48000 && durationIndex < 14) {
            duration = FRAME_SIZE_TABLE[durationIndex];
            // productCode modulo 5 picks which indexes gain 1: remainder 1 or 3 for indexes 3 and
            // 8, remainder 2 for 8 and 11, remainder 4 for 3, 8 and 11, and remainder 0 for none.
            // For example, productCode 7 with index 8 gives 800 + 1 = 801.
            switch (productCode % 5) {
                case 1:
                case 3:
                    if (durationIndex == 3 || durationIndex == 8) {
                        duration++;
                    }
                    break;
                case 2:
                    if (durationIndex == 8 || durationIndex == 11) {
                        duration++;
                    }
                    break;
                case 4:
                    if (durationIndex != 3 && durationIndex != 8 && durationIndex != 11) {
                        break;
                    }
                    duration++;
                    break;
            }
        }
        return new vk2(sampleRate, headerSize, duration);
    }

    /**
     * A map that is already an oO00o00O or an oO0OOO00 is returned as it is, so wrapping twice
     * adds no layer. Other Serializable maps go into oO0OOO00, and the rest into oO00o00O.
     */
    public static oO00o00 wrapIfNotSerializable(oO00o00 map) {
        if ((map instanceof oO00o00O) || (map instanceof oO0OOO00)) {
            return map;
        }
        if (map instanceof Serializable) {
            return new oO0OOO00(map);
        }
        return new oO00o00O(map);
    }

    /**
     * Calls the function called name on obj with args. An own property of that name wins, even one
     * called hasOwnProperty, and it must be an OooOOO_2 or IllegalArgumentException follows.
     * Without such a property only hasOwnProperty is built in: it checks args against 1, evaluates
     * the first argument through context and returns one of two constants, depending on whether
     * obj has a property named by that value's OooO0oO().
     */
    public static com.google.android.gms.internal.measurement.o000oOoO_2 callObjectFunction(OooOo00_2 obj, o00Ooo_2 name, zj context, ArrayList args) {
        String functionName = name.OooOOo;
        if (obj.OooOO0(functionName)) {
            com.google.android.gms.internal.measurement.o000oOoO_2 prop = obj.o0OoOo0(functionName);
            if (prop instanceof com.google.android.gms.internal.measurement.OooOOO_2) {
                return ((com.google.android.gms.internal.measurement.OooOOO_2) prop).OooO00o(context, args);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", functionName));
        } else if (!"hasOwnProperty".equals(functionName)) {
            throw new IllegalArgumentException(String.format("Object has no function %s", functionName));
        } else {
            oO0000O.OooO0oo("hasOwnProperty", 1, args);
            return obj.OooOO0(context.OooO0OO((com.google.android.gms.internal.measurement.o000oOoO_2) args.get(0)).OooO0oO()) ? com.google.android.gms.internal.measurement.o000oOoO_2.OooOO0o_2 : com.google.android.gms.internal.measurement.o000oOoO_2.OooOOO0;
        }
    }

    /**
     * The low 2 bits of firstByte give the count: 0 gives 1, 1 or 2 give 2, and 3 takes the low 6
     * bits of secondByte.
     */
    public static long calculateFrameDuration(byte firstByte, byte secondByte) {
        int frames;
        int toc = firstByte & 255;
        // With low bits 3, firstByte 0x03 and secondByte 0x05 give 5 frames of 10000, so 50000. A
        // secondByte whose low 6 bits are 0 gives 0 frames and a result of 0.
        switch (toc & 3) {
            case 0:
                frames = 1;
                break;
            case 1:
            case 2:
                frames = 2;
                break;
            default:
                frames = secondByte & 63;
                break;
        }
        // The top 5 bits of firstByte select the scale and bits 3 to 4 adjust it. For example,
        // firstByte = 0xFC gives 31, then 2500 << 3 = 20000 times 1. firstByte = 0x18 gives 60000.
        int config = toc >> 3;
        int length = config & 3;
        if (config >= 16) {
            return ((long) frames) * ((long) (2500 << length));
        }
        // For configs 12 to 15 only bit 0 of length counts. For example, firstByte 0x70 gives
        // config 14 and length 2, hence 10000 << 0 = 10000. firstByte 0x61 gives config 12 and 2
        // frames, so 20000.
        if (config >= 12) {
            return ((long) frames) * ((long) (10000 << (length & 1)));
        }
        // Below 12, length 3 is fixed at 60000, while lengths 0 to 2 double from 10000: config 1
        // gives 20000 and config 2 gives 40000.
        if (length == 3) {
            return ((long) frames) * 60000;
        }
        return ((long) frames) * ((long) (10000 << length));
    }

    /**
     * Wraps the key in u1. A key that is not an nv1 fails the cast with ClassCastException.
     */
    @Override
    public Object OooO0O0(CryptoKey key) throws GeneralSecurityException {
        return new u1((nv1) key);
    }

    @Override
    public void OooO0o0(Object obj) {
        ((l90) obj).o0Oo0oo(g91.OooO0Oo(11, null, null));
    }

    /**
     * Passes the finished task's result on unchanged as this continuation's value.
     */
    @Override
    public Object then(Task task) {
        return task.getResult();
    }
}
