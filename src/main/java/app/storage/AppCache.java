/*
 * Process-wide key-value cache backed by the app_cache preferences file. Each KeyValueStore call
 * is forwarded unchanged to the wrapped SharedPrefsStore, and the class also holds the lazily
 * computed device id. A single shared instance is created on first use through AppCacheHolder.
 */
package app.storage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * 应用缓存，读写都委托给内部的 KeyValueStore
 */
public final class AppCache implements KeyValueStore {

    /**
     * Kotlin lazy defaults to synchronized initialization, so concurrent first callers all receive
     * the same instance.
     */
    public static final Lazy<AppCache> sharedInstance = LazyKt.lazy(new Function0<AppCache>() {
        @Override
        public AppCache invoke() {
            return new AppCache(new SharedPrefsStore("app_cache"));
        }
    });

    public final KeyValueStore store;

    public final Lazy<String> androidIdLazy;

    public AppCache(SharedPrefsStore store) {
        this.store = store;
        // Nothing is read at construction. AndroidIdProvider runs on the first
        // androidIdLazy.getValue, and its result is kept for later calls.
        androidIdLazy = LazyKt.lazy(new AndroidIdProvider(this));
    }

    @Override
    public long getSession() {
        return store.getSession();
    }

    @Override
    public void putInt(String key, Integer value) {
        store.putInt(key, value);
    }

    @Override
    public int getInt(String key) {
        return store.getInt(key);
    }

    @Override
    public String getString(String key) {
        return store.getString(key);
    }

    @Override
    public void putBoolean(String key, Boolean value) {
        store.putBoolean(key, value);
    }

    @Override
    public void putSession(Long value) {
        store.putSession(value);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }

    @Override
    public void putString(String key, String string) {
        store.putString(key, string);
    }

    public static final class AppCacheHolder {

        public static AppCache getInstance() {
            return sharedInstance.getValue();
        }
    }
}
