// Stand-in for the Google Mobile Ads lite SDK's deferred step (kind 0): tells the stub's callback
// that the load failed with the internal-error code 1, as Play services is missing.
package ads.client;

public final class LiteFullScreenAction implements Runnable {
    private final int kind;
    private final LiteFullScreenStub stub;

    public LiteFullScreenAction(int kind, LiteFullScreenStub stub) {
        this.kind = kind;
        this.stub = stub;
    }

    @Override
    public void run() {
        if (stub.callback != null) {
            stub.callback.onAdFailedToLoad(1);
        }
    }
}
