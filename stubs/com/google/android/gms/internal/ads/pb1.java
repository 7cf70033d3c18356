// Stand-in for the Google Mobile Ads settings-fetch report (com.google.android.gms.internal.ads.pb1):
// whether the fetch succeeded, and the report built from it.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class pb1 {
    private final Bundle report = new Bundle();

    public void o00ooo(boolean successful) {
        report.putBoolean("is_successful", successful);
    }

    public Object OooOOO() {
        return report;
    }
}
