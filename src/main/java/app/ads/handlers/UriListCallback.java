/*
 * Receives a list of Uri values on success and passes it to listener. Then, when the owner's
 * pingEnabled or forceAll is set, it pings each Uri through the owner's pinger. On failure it
 * sends listener an error string. A RemoteException from listener leads to a call that passes 6 to
 * du.OooO0oO instead of propagating.
 */
package app.ads.handlers;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.ia;
import com.google.android.gms.internal.ads.lc1;
import com.google.android.gms.internal.ads.ln1;
import com.google.android.gms.internal.ads.sa;

import java.util.ArrayList;
import java.util.Iterator;

import javax.annotation.Nonnull;

import ads.client.AdHelpers;

public final class UriListCallback implements ln1 {

    public final boolean forceAll;
    public final ho listener;

    public final AdReportConfig owner;


    public UriListCallback(AdReportConfig adReportConfig, ho listener, boolean forceAll) {
        this.owner = adReportConfig;
        this.listener = listener;
        this.forceAll = forceAll;
    }

    @Override
    public final void OooO0OO(@Nonnull Object result) {
        AdReportConfig adReportConfig = this.owner;
        ArrayList arrayList = (ArrayList) result;
        try {
            this.listener.o000o0oo(arrayList);
            // The listener is called first, so a RemoteException from it skips every ping.
            if (adReportConfig.pingEnabled || this.forceAll) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Uri uri = (Uri) it.next();
                    // A taggable Uri is pinged with tagParamName set to 1. Any other Uri is pinged
                    // unchanged only while the sa.o0OoOoOo flag is true, and is skipped otherwise.
                    if (AdReportConfig.isTaggable(uri, adReportConfig.taggableHosts, adReportConfig.taggablePaths)) {
                        uri = AdReportConfig.appendQueryParam(uri, adReportConfig.tagParamName, "1");
                    } else {
                        ia flag = sa.o0OoOoOo;
                        AdHelpers helpers = AdHelpers.INSTANCE;
                        if (!((Boolean) helpers.flags.OooO00o(flag)).booleanValue()) {
                            continue;
                        }
                    }
                    adReportConfig.pinger.ping(uri.toString(), null);
                }
            }
        } catch (RemoteException e) {
            du.OooO0oO(6);
        }
    }

    @Override
    public final void OooO0oo(Throwable throwable) {
        try {
            // A null message still concatenates, giving "Internal error: null".
            this.listener.Oooo0O0("Internal error: " + throwable.getMessage());
        } catch (RemoteException e) {
            du.OooO0oO(6);
        }
    }
}
