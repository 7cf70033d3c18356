package app.storage;

import common.ErrorWrapper;

import android.provider.Settings;

import com.example.your.link.app.App;

import java.util.UUID;

import core.ResultCheckKt;

import functions.Producer;

import app.crypto.Validator;
import app.crypto.LambdaBase;

import text.StringChecks;

public final class AndroidIdProvider extends LambdaBase implements Producer {
    public final AppCache cache;

    @Override
    public final Object produce() {
        cache.getClass();
        Object object;
        try {
            // Any failure, such as the application not being available yet, is wrapped rather than
            // thrown. It then becomes an empty string below, so the fallback path runs.
            object = Settings.Secure.getString(App.AppAccessor.getInstance().getContentResolver(), "android_id");
        } catch (Throwable throwable) {
            object = ErrorWrapper.wrap(throwable);
        }
        if (ResultCheckKt.exceptionOrNull(object) != null) {
            object = "";
        }
        String string = (String) object;
        // 系统 android_id 取不到时，改用缓存的或新生成的 UUID
        if (string == null || StringChecks.isBlank(string)) {
            // The fallback id is kept under the same "android_id" key in the app cache. It stays
            // the same across launches until the preferences are cleared.
            string = AppCache.AppCacheHolder.getInstance().store.getString("android_id");
            if (string == null || StringChecks.isBlank(string)) {
                String randomUUID = UUID.randomUUID().toString();
                AppCache.AppCacheHolder.getInstance().store.putString("android_id", randomUUID);
                string = randomUUID;
            }
        }
        Validator.checkNotNullValue(string, "androidId");
        return string;
    }

    public AndroidIdProvider(AppCache cache) {
        super(0);
        this.cache = cache;
    }
}
