// Stand-in for the crypto library's serialized MAC key.
package com.google.android.gms.internal.ads;

public final class gy1 {
    /**
     * Always throws v22, unlike the library, which parses serialized keys.
     */
    public static gy1 OooOoOO(Object bytes, w12 registry) throws v22 {
        throw new v22();
    }

    public int OooOo0o() {
        return 0;
    }

    public Bytes OooOoo() {
        return new Bytes();
    }

    public Params OooOoo0() {
        return new Params();
    }

    public static final class Bytes {
        public int OooOO0O() {
            return 0;
        }

        public byte[] OooO0oO() {
            return new byte[0];
        }
    }

    public static final class Params {
        public int OooOo0o() {
            return 0;
        }

        public int OooOoo0() {
            return 0;
        }
    }
}
