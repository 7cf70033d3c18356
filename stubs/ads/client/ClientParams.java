// Stand-in for a Google Mobile Ads client parameter holder (ads.client.ClientParams): the value
// it hands to a player event receiver.
package ads.client;

public final class ClientParams {
    public final Object value;

    public ClientParams(Object value) {
        this.value = value;
    }
}
