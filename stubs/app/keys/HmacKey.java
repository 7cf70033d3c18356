// Stand-in for the crypto library's HMAC key (what the MAC key parser returns).
package app.keys;

public class HmacKey {
}
