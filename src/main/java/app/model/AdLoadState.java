package app.model;

import app.admob.AdSlot;

import admob.listener.Listener;

import analytics.IpResolver;

import app.ads.shared.NativeAdHandler;

import app.ads.load.InterstitialAdHandler;

import rewarded.RewardedAdHandler;

import app.ads.request.AdRequestHandler;

public final class AdLoadState {

    public String message = "";
    /**
     * Each new state starts as Loading with an empty message, and all handler fields start null.
     */
    public AdSlot state = AdSlot.Loading;
    /**
     * The start time and the IpResolver.currentIp() value are captured once at construction and
     * never change.
     */
    public final long startedAt = System.currentTimeMillis();
    public final String sessionId = IpResolver.currentIp();
    public AdRequestHandler request;
    public InterstitialAdHandler callback;
    public NativeAdHandler listener;
    public RewardedAdHandler adapter;
    public Listener loader;
}
