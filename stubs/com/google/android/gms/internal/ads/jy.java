// Stand-in for the Google Mobile Ads ad web view interface (com.google.android.gms.internal.ads.jy):
// the view calls the overlay makes on it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public interface jy {
    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    /** The context the web view was created with. */
    Context OoooOOO();

    /** The web view as a View. */
    View OooOo();

    /** Marks the web view as shown in an overlay (true) or not. */
    void o0000O00(boolean inOverlay);

    /** Called once the web view's page has loaded. */
    void o00oO0o();

    /** The web view's ad overlay controller. */
    Overlay OoooOo0();

    interface Overlay {
        /** Tells the overlay the page is ready. */
        void OooOoo();
    }
}
