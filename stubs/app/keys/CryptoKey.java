// Stand-in for Tink's key type as the crypto copies name it (app.keys.CryptoKey).
package app.keys;

public interface CryptoKey {
}
