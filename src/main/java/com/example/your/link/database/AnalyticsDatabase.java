package com.example.your.link.database;

import persistence.BaseDatabase;

import storage.AnalyticsAccess;

import core.AdSettings;

public abstract class AnalyticsDatabase extends BaseDatabase {
    /**
     * Wraps DatabaseProvider.instance, whose invoke returns null when the build fails.
     */
    public static final AdSettings databaseLazy = new AdSettings(DatabaseProvider.instance);

    public abstract AnalyticsAccess analyticsDao();
}
