/*
 * Supplies the device id for AppCache's lazy androidIdLazy. It reads the system android_id, and
 * when that read throws or comes back blank, it falls back to an id kept in the shared AppCache
 * store. If that is also blank, it creates and saves a random UUID, so the fallback id stays the
 * same on later calls.
 */
package app.storage;

import android.provider.Settings;

import com.example.your.link.app.App;

import java.util.UUID;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AndroidIdProvider extends Lambda<String> implements Function0<String> {
    public final AppCache cache;

    @Override
    public final String invoke() {
        // Throws NullPointerException if the provider was built with a null cache.
        cache.getClass();
        Object object;
        try {
            object = Settings.Secure.getString(App.AppAccessor.getInstance().getContentResolver(), "android_id");
        } catch (Throwable throwable) {
            // A lookup error is wrapped as a Kotlin Result failure, then treated like an empty id.
            object = ResultKt.createFailure(throwable);
        }
        if (object instanceof Result.Failure) {
            object = "";
        }
        String string = (String) object;
        // 系统 android_id 取不到时，改用缓存的或新生成的 UUID
        if (string == null || StringsKt.isBlank(string)) {
            // The fallback is read from the shared AppCache instance's store, not from the cache
            // field.
            string = AppCache.AppCacheHolder.getInstance().store.getString("android_id");
            if (string == null || StringsKt.isBlank(string)) {
                String randomUUID = UUID.randomUUID().toString();
                AppCache.AppCacheHolder.getInstance().store.putString("android_id", randomUUID);
                string = randomUUID;
            }
        }
        Intrinsics.checkNotNullExpressionValue(string, "androidId");
        return string;
    }

    public AndroidIdProvider(AppCache cache) {
        super(0);
        this.cache = cache;
    }
}
