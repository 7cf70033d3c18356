/*
 * Most methods give a fixed 0, null or false, or do nothing, whatever their input. mergeFrom only
 * throws IOException on null bytes and otherwise returns its target unchanged, while compress
 * really gzips its input with java.util.zip and returns the compressed bytes.
 */
package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import com.google.android.gms.internal.measurement.o0O0o00O;
import com.google.android.gms.internal.measurement.o0O0o0;
import com.google.android.gms.internal.measurement.o0O;
import com.google.android.gms.internal.measurement.o0OO000;
import com.google.android.gms.internal.measurement.o0OO00OO;
import com.google.android.gms.internal.measurement.o0OO00o0;
import com.google.android.gms.internal.measurement.o0OoOoOo;
import com.google.android.gms.internal.measurement.oOOO00Oo;
import java.util.List;

public class BundleSerializer extends CoreComponent {

    public BundleSerializer(EventProcessor p0) {
        super(p0);
    }

    public static int findUserPropertyIndex(o0OO00o0 p0, String p1) {
        return 0;
    }

    public Object computeFingerprint(byte[] p0) {
        return null;
    }

    public String describeBatch(o0OO00OO p0) {
        return null;
    }

    public long fingerprint(byte[] p0) {
        return 0;
    }

    public void setParamValue(o0O p0, Object p1) {
    }

    public static com.google.android.gms.internal.measurement.o0OO000 findParam(o0O0o0 p0, String p1) {
        return null;
    }

    public static void setLongParam(o0O0o00O p0, String p1, long p2) {
    }

    public static int indexOfUserProperty(o0OO00o0 p0, String p1) {
        return 0;
    }

    public static boolean isBitSet(int p0, oOOO00Oo p1) {
        return false;
    }

    public static Object getParamValue(o0O0o0 p0, String p1) {
        return null;
    }

    public static void setParam(o0O0o00O p0, String p1, long p2) {
    }

    public static Object parseFrom(Object p0, byte[] p1) {
        return null;
    }

    public void onReset() {
    }

    public List clearBits(oOOO00Oo p0, List p1) {
        return null;
    }

    public Object describePropertyFilter(o0OoOoOo p0) {
        return null;
    }

    public static Object mergeFrom(Object p0, byte[] p1) throws java.io.IOException {
        if (p1 == null) {
            throw new java.io.IOException("No message bytes");
        }
        return p0;
    }

    public byte[] compress(byte[] p0) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(out);
        gzip.write(p0);
        gzip.close();
        return out.toByteArray();
    }
}
