// Stand-in for the ad SDK's AdActivity: shows the full-screen ad being shown, and finishing it
// dismisses the ad; a tap opens a second AdActivity whose overlay (the library copy
// ads.overlay.OverlayActivity) opens the ad's target and reports the click.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.FullScreenContent;
import com.google.android.gms.internal.ads.wn;

import ads.overlay.OverlayActivity;

public final class AdActivity extends Activity {
    public static FullScreenContent showing;
    private static final String CLICK = "com.google.android.gms.ads.click";
    private FullScreenContent ad;
    private wn overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad is taken from the static field and cleared at once, so an activity recreated
        // later finds null and finishes; the SDK's own AdActivity reads what it shows from the
        // launching Intent.
        ad = showing;
        showing = null;
        if (ad == null) {
            finish();
            return;
        }
        if (getIntent().getBooleanExtra(CLICK, false)) {
            overlay = new OverlayActivity(this, ad.clickOverlay());
            overlay.o000oo0(savedInstanceState);
            return;
        }
        View content = new View(this);
        content.setOnClickListener(v -> {
            showing = ad;
            startActivity(new Intent(this, AdActivity.class).putExtra(CLICK, true));
        });
        setContentView(content);
        ad.opened();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (overlay != null) {
            overlay.OoooO();
        }
    }

    @Override
    protected void onPause() {
        if (overlay != null) {
            overlay.Oooo0o0();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (overlay != null) {
            overlay.Oooo0OO();
        }
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (overlay != null) {
            overlay.o00o0O(outState);
        }
    }

    @Override
    public void onBackPressed() {
        if (overlay != null) {
            overlay.OooOOo0();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (overlay != null) {
            overlay.OooOoo0();
        } else if (ad != null) {
            ad.dismissed();
        }
    }
}
