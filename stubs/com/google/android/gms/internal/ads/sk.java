// Stand-in for the Google Mobile Ads adapter creator binder interface
// (com.google.android.gms.internal.ads.sk), named by the library copies only as a type.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface sk extends IInterface {
}
