package app.model;

import app.admob.AdSlot;

import admob.listener.Listener;

import analytics.IpResolver;

import app.ads.shared.LoadAdError;

import app.ads.load.InterstitialAd;

import rewarded.AppOpenAd;

import app.ads.request.NativeAd;

public final class AdLoadState {

    public String adUnitId = "";
    /**
     * Each new state starts as Loading with an empty ad unit id, and all handler fields start null.
     */
    public AdSlot slot = AdSlot.Loading;
    /**
     * The start time and the IpResolver.currentIp() value are captured once at construction and
     * never change.
     */
    public final long startedAt = System.currentTimeMillis();
    public final String loadIp = IpResolver.currentIp();
    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;
    public LoadAdError error;
    public AppOpenAd appOpenAd;
    public Listener listener;
}
