// Stand-in for the Google Mobile Ads full-screen load callback (ads.client.LiteFullScreenCallback).
package ads.client;

public interface LiteFullScreenCallback {
    void onAdFailedToLoad(int errorCode);
}
