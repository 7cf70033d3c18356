// Stand-in for a Google Mobile Ads binder interface (com.google.android.gms.internal.ads.gr),
// named by the lite SDK copy only as a type.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface gr extends IInterface {
}
