// Stand-in for the crypto library's XChaCha20-Poly1305 key proto (com.google.android.gms.internal.ads.sz1): version and key value.
package com.google.android.gms.internal.ads;

public final class sz1 {
    private final int version;
    private final byte[] keyValue;

    private sz1(int version, byte[] keyValue) {
        this.version = version;
        this.keyValue = keyValue;
    }

    /** Reads a proto whose first byte is the version and the rest the key value. */
    public static sz1 OooOoO(Object value, w12 registry) throws v22 {
        if (!(value instanceof byte[]) || ((byte[]) value).length == 0) {
            throw new v22();
        }
        byte[] bytes = (byte[]) value;
        return new sz1(bytes[0], java.util.Arrays.copyOfRange(bytes, 1, bytes.length));
    }

    public int OooOo0o() {
        return version;
    }

    public sz1 OooOoOO() {
        return this;
    }

    public byte[] OooO0oO() {
        return keyValue.clone();
    }
}
