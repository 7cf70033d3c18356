/*
 * Declares the Room database type that hands out the analytics DAO, and holds a lazily built
 * shared instance.
 */
package com.example.your.link.database;

import androidx.room.RoomDatabase;

import storage.AnalyticsAccess;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AnalyticsDatabase extends RoomDatabase {
    public static final Lazy databaseLazy = LazyKt.lazy(DatabaseProvider.instance);

    public abstract AnalyticsAccess analyticsDao();
}
