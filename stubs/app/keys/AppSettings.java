// Stand-in for the crypto library's key type (what the MAC key parser returns).
package app.keys;

public class AppSettings {
}
