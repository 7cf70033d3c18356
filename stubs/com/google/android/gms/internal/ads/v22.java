// Stand-in for the protobuf library's invalid-message exception.
package com.google.android.gms.internal.ads;

public class v22 extends java.io.IOException {
}
