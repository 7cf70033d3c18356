// Stand-in for the ad SDK's error-detail factory (com.google.android.gms.internal.ads.g91): an error code with its message and cause.
package com.google.android.gms.internal.ads;

public final class g91 {
    public final int code;
    public final String message;
    public final Object cause;

    private g91(int code, String message, Object cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static g91 OooO0Oo(int code, String message, Object cause) {
        return new g91(code, message, cause);
    }
}
