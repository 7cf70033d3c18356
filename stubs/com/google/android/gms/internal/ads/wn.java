// Stand-in for the Google Mobile Ads ad overlay interface (com.google.android.gms.internal.ads.wn):
// the host activity's lifecycle calls, forwarded to the overlay.
package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class wn {
    /** onCreate. */
    public abstract void o000oo0(Bundle savedInstanceState);

    /** Whether the overlay handles back itself. */
    public abstract boolean OooOo();

    /** The overlay's view was attached, wrapped. */
    public abstract void o00O0O(IObjectWrapper view);

    public abstract void OooO0o();

    /** onSaveInstanceState. */
    public abstract void o00o0O(Bundle outState);

    /** onActivityResult. */
    public abstract void o0oOO(int requestCode, int resultCode, Intent data);

    public abstract void OooOO0o();

    /** onBackPressed. */
    public abstract void OooOOo0();

    /** onResume. */
    public abstract void OoooO();

    public abstract void oo000o();

    public abstract void OooOoO();

    /** onRequestPermissionsResult. */
    public abstract void o000000O(int requestCode, String[] permissions, int[] results);

    /** onStop. */
    public abstract void Oooo0OO();

    /** onDestroy. */
    public abstract void OooOoo0();

    /** onPause. */
    public abstract void Oooo0o0();
}
