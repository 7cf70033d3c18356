/*
 * Builds the Room database named analytics_database from the App.instance context, letting Room
 * drop and recreate tables when no migration path exists or the version goes down. It is the
 * initializer for AnalyticsDatabase.databaseLazy, so the build runs once, on first access; any
 * throwable from the build is caught and null is returned instead.
 */
package com.example.your.link.database;

import kotlin.Result;
import kotlin.ResultKt;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.your.link.app.App;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DatabaseProvider extends Lambda implements Function0 {

    public static final DatabaseProvider instance = new DatabaseProvider();

    public DatabaseProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        try {
            App app = App.instance;
            RoomDatabase.Builder builder = Room.databaseBuilder(app, AnalyticsDatabase.class, "analytics_database");
            builder.fallbackToDestructiveMigration();
            builder.fallbackToDestructiveMigrationOnDowngrade();
            result = (AnalyticsDatabase) builder.build();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A failed build yields null.
        return (AnalyticsDatabase) (result instanceof Result.Failure ? null : result);
    }
}
