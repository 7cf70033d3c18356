/*
 * Almost every member has an empty body or returns a fixed false, 0 or null, so each check fails,
 * both validators give 0 and the getters yield null. The five-argument buildEvent differs: a
 * non-null name becomes a RawEvent with its origin and timestamp and null params, whatever the
 * Bundle and checkName.
 */
package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import com.google.android.gms.internal.ads.v1;
import java.security.MessageDigest;
import java.security.SecureRandom;

public class MeasurementUtils extends InitializableComponent {

    public MeasurementUtils(MeasurementCore p0) {
        super(p0);
    }

    public boolean hasPermission(String p0) {
        return false;
    }

    public static boolean hasReceiver(Context p0) {
        return false;
    }

    public static boolean hasService(Context p0) {
        return false;
    }

    public static void addAllParams(Bundle p0, Bundle p1, boolean p2) {
    }

    public static String truncate(String p0, int p1, boolean p2) {
        return null;
    }

    public String generateId() {
        return null;
    }

    public java.security.SecureRandom getSecureRandom() {
        return null;
    }

    public static void sendError(v1 p0, String p1, int p2, Object p3, Object p4, int p5) {
    }

    public static boolean isPublicEvent(String p0) {
        return false;
    }

    public static boolean isReceiverEnabled(Context p0) {
        return false;
    }

    public static boolean isServiceEnabled(Context p0) {
        return false;
    }

    public java.security.SecureRandom getRandom() {
        return null;
    }

    public static MessageDigest getMd5Digest() {
        return null;
    }

    public Object buildEvent(String p0, Bundle p1, Object p2, boolean p3) {
        return null;
    }

    public RawEvent buildEvent(String name, Bundle params, String origin, long timestamp, boolean checkName) {
        return name == null ? null : new RawEvent(name, null, origin, timestamp);
    }

    public static boolean matchesAppIdentity(String p0, String p1, Object p2, String p3) {
        return false;
    }

    public RawEvent createEvent(Object p0, Bundle p1, Object p2, long p3, boolean p4) {
        return null;
    }

    public int validateUserPropertyName(String p0) {
        return 0;
    }

    public static void reportError(v1 p0, String p1, int p2, String p3, String p4, int p5) {
    }

    public int validateUserPropertyValue(Object p0, String p1) {
        return 0;
    }

    public Object normalizeUserPropertyValue(Object p0, String p1) {
        return null;
    }

    public boolean isAppIdValid(String p0, Object p1) {
        return false;
    }

    public boolean doInitialize() {
        return false;
    }

    public static void refreshCache(CacheRecord p0, Object p1, boolean p2) {
    }

    public void setDefaultParams(Object p0, Bundle p1) {
    }

    public void applyEventParams(EventHolder p0, int p1) {
    }

    public void limitParameters(EventBundleBuilder p0, long p1) {
    }

    public void limitItems(Parcelable[] p0, int p1, boolean p2) {
    }

    public static boolean isConversionEligible(Object p0) {
        return false;
    }

    public static Object logErrorEvent(v1 p0, String p1, int p2, String p3, Object p4, int p5) {
        return null;
    }

    public void putParam(Bundle p0, String p1, Object p2) {
    }
}
