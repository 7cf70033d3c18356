// Stand-in for the protobuf library's extension registry.
package com.google.android.gms.internal.ads;

public final class w12 {
    public static final w12 OooO0OO = new w12();
}
