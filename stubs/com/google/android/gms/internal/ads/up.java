// Stand-in for the Google Mobile Ads signal request parameters (com.google.android.gms.internal.ads.up).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.List;

public final class up {
    /** The request bundle. */
    public Bundle OooOOo = new Bundle();
    /** The request's package info. */
    public Object OooOo0;
    /** Extra signal names. */
    public List<String> OooOo0O;
    public String OooOoo;
    public String OooOoo0;
}
