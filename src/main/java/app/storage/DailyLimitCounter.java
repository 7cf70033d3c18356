/*
 * Tracks per-day show and click counts in the admob_cache preferences file, keyed by a yyyyMMdd
 * day string. Each getter compares the stored current_day with today's date. On a match it returns
 * the stored count; otherwise it records the new day, zeroes both counts and returns 0. The other
 * KeyValueStore methods forward unchanged to the wrapped store. One shared instance is created
 * lazily through DailyLimitCounterHolder.
 */
package app.storage;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 按天统计广告展示与点击次数，换天时清零
 */
@SuppressLint("SimpleDateFormat")
public final class DailyLimitCounter implements KeyValueStore {

    public static final Lazy sharedInstance = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new DailyLimitCounter(new SharedPrefsStore("admob_cache"));
        }
    });

    public final KeyValueStore store;

    public final SimpleDateFormat dateFormat;

    public DailyLimitCounter(SharedPrefsStore store) {
        this.store = store;
        // Formats in the default time zone, so the day rolls over at local midnight.
        dateFormat = new SimpleDateFormat("yyyyMMdd");
    }

    public int getShowsToday() {
        KeyValueStore store = this.store;
        String currentDay = store.getString("current_day");
        String today = dateFormat.format(new Date(System.currentTimeMillis()));
        Intrinsics.checkNotNullExpressionValue(today, "simpleDateFormat.format(…tem.currentTimeMillis()))");
        // A missing current_day comes back from SharedPrefsStore as an empty string, which differs
        // from any formatted date, so the first call always starts a fresh day.
        boolean equals = Intrinsics.areEqual(currentDay, today);
        if (equals) {
            return store.getInt("show_times_count");
        }
        // Both counts reset together. Example: the stored day is yesterday, shows is 5 and clicks
        // is 2. This call stores today's day, zeroes both and returns 0, and a following
        // getClicksToday then matches the new day and returns 0 rather than 2.
        store.putString("current_day", today);
        store.putInt("show_times_count", 0);
        store.putInt("click_times_count", 0);
        return 0;
    }

    public int getClicksToday() {
        KeyValueStore store = this.store;
        String currentDay = store.getString("current_day");
        String today = dateFormat.format(new Date(System.currentTimeMillis()));
        Intrinsics.checkNotNullExpressionValue(today, "simpleDateFormat.format(…tem.currentTimeMillis()))");
        boolean equals = Intrinsics.areEqual(currentDay, today);
        if (equals) {
            return store.getInt("click_times_count");
        }
        // Same rollover as in getShowsToday, so whichever getter runs first after midnight clears
        // both counts.
        store.putString("current_day", today);
        store.putInt("show_times_count", 0);
        store.putInt("click_times_count", 0);
        return 0;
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

    public static final class DailyLimitCounterHolder {
        public static DailyLimitCounter getInstance() {
            // The cast is needed because sharedInstance is a raw Lazy.
            return (DailyLimitCounter) sharedInstance.getValue();
        }
    }
}
