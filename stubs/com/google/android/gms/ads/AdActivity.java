// Stand-in for the ad SDK's AdActivity: shows the full-screen ad being shown; a tap is a click,
// finishing it dismisses the ad.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.FullScreenContent;

public final class AdActivity extends Activity {
    public static FullScreenContent showing;
    private FullScreenContent ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = showing;
        showing = null;
        if (ad == null) {
            finish();
            return;
        }
        View content = new View(this);
        content.setOnClickListener(v -> ad.clicked());
        setContentView(content);
        ad.opened();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ad != null) {
            ad.dismissed();
        }
    }
}
