// Stand-in for the ad SDK's AdLoader.
package app.ads.shared;

import android.content.Context;

import ads.client.o0OOooO0;
import com.google.android.gms.ads.AdRequest;

public final class OooOOOO_2 {
    private final o0OOooO0 loader;

    public OooOOOO_2(Context context, o0OOooO0 loader) {
        this.loader = loader;
    }

    public void OooO00o(AdRequest request) {
        loader.load();
    }
}
