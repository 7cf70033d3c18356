/*
 * Runnable that loads an interstitial ad from its four captured inputs: run builds a pi loader for
 * the ad unit in the given context and hands it the request's builder together with the callback.
 * An IllegalStateException thrown while creating or starting that loader is caught and reported
 * through qo under the label "InterstitialAd.load" instead of escaping run.
 */
package app.ads.load;

import android.content.Context;

import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.qo;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds a pi for the ad unit and hands it request.builder and the load callback.
 */
public final class InterstitialLoadTask implements Runnable
{
    public final String adUnitId;
    public final AdRequest request;
    public final InterstitialAdLoadCallback callback;
    public final Context context;
    
    @Override
    public final void run(){
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequest request = this.request;
        InterstitialAdLoadCallback callback = this.callback;
        try{
            pi adLoader = new pi(context,
                                 adUnitId
            );
            adLoader.OooO0oO(request.builder, callback);
        }
        catch (IllegalStateException e){
            qo.OooO0O0(context).OooO00o("InterstitialAd.load", e);
        }
    }
    
    public InterstitialLoadTask(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback){
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = adRequest;
        this.callback = callback;
    }
}
