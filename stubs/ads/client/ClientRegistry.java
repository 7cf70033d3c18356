// Stand-in for the ad SDK's client registry.
package ads.client;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final Object registry = this;
}
