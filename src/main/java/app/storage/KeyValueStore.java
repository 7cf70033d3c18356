/*
 * Key-value contract for ints, strings, booleans and a single session long, shared by preference
 * stores and their forwarding wrappers.
 */
package app.storage;

public interface KeyValueStore {

    long getSession();

    void putInt(String key, Integer value);

    int getInt(String key);

    String getString(String key);

    void putBoolean(String key, Boolean value);

    void putSession(Long value);

    boolean getBoolean(String key, boolean defaultValue);

    void putString(String key, String string);
}
