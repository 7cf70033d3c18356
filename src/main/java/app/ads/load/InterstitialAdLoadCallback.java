package app.ads.load;

import adbase.AdLoadCallback;

/**
 * Abstract class with no members; all behavior comes from AdLoadCallback.
 */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback
{
}
