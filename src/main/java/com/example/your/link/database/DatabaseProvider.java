package com.example.your.link.database;

import util.ResultFactory;

import persistence.BaseDatabase;
import persistence.Databases;

import com.example.your.link.app.App;

import core.AdSettings;
import core.ResultCheckKt;

import functions.NoArgFunction;

import runtime.FunctionBase;

/**
 * Zero-argument function that builds the database file "analytics_database"; callers must handle a
 * null result.
 */
public final class DatabaseProvider extends FunctionBase implements NoArgFunction {

    public static final DatabaseProvider instance = new DatabaseProvider();

    public DatabaseProvider() {
        super(0);
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        AdSettings lazy = AnalyticsDatabase.databaseLazy;
        Object result;
        // Any Throwable from the build, Errors included, becomes a failure result instead of
        // propagating.
        try {
            App app = App.instance;
            BaseDatabase.Builder builder = Databases.databaseBuilder(App.Companion.getContext(), AnalyticsDatabase.class, "analytics_database");
            builder.requireMigration = false;
            builder.allowDestructiveMigrationOnDowngrade = true;
            result = (AnalyticsDatabase) builder.build();
        } catch (Throwable e) {
            result = ResultFactory.createFailure(e);
        }
        // A failed build yields null.
        return (AnalyticsDatabase) (result instanceof ResultCheckKt.Failure ? null : result);
    }
}
