/*
 * Passes each touch on the view to the host's ad controller, when one exists. It returns false, so
 * the view still handles the event.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.d2;

public final class ViewTouchListener implements View.OnTouchListener {
    public final AdContainer host;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        d2 ad = host.adController;
        if (ad != null) {
            ad.OooO0O0.OooO00o(event);
        }
        return false;
    }

    public ViewTouchListener(AdContainer host) {
        this.host = host;
    }
}
