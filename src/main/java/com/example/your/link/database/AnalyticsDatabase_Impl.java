/*
 * Gives Room the concrete schema and wiring for a database with one table, Analytics.
 * createOpenHelper wraps a delegate that creates, drops, validates and opens that table inside a
 * RoomOpenHelper, which the configured SQLite helper factory then uses as its callback. The
 * invalidation tracker watches only Analytics, clearAllTables empties it in a transaction, and
 * analyticsDao builds a single AnalyticsDao on first use. The identity hash written into
 * room_master_table at creation is the same string handed to RoomOpenHelper, so later opens can
 * tell whether the stored schema matches this one.
 */
package com.example.your.link.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import storage.AnalyticsDao;
import storage.AnalyticsAccess;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
    // Read by the callbacks below to make sure the class is initialized.
    public static final int CLASS_INIT;
    // Written once under the instance lock in analyticsDao; volatile so the unlocked fast-path
    // read sees a fully published DAO.
    public volatile AnalyticsDao _analyticsDao;

    static {
        CLASS_INIT = 0;
    }

    // AnalyticsAccess maps to an empty list, so Room expects no type converters for it.
    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        typeConverters.put(AnalyticsAccess.class, Collections.emptyList());
        return typeConverters;
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) gives schema version 1; the two strings passed after the delegate are the
        // identity hash and the legacy hash Room checks when it opens an existing file.
        RoomOpenHelper schemaOpenHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Analytics`");
                int i = AnalyticsDatabase_Impl.CLASS_INIT;
                AnalyticsDatabase_Impl analyticsDatabase_Impl = AnalyticsDatabase_Impl.this;
                List list = analyticsDatabase_Impl.mCallbacks;
                // The callback list may be null, so it is checked before the loop reads its size.
                if (list != null) {
                    int size = list.size();
                    int i2 = 0;
                    while (i2 < size) {
                        analyticsDatabase_Impl.mCallbacks.get(i2).getClass();
                        i2++;
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase db) {
                int i = AnalyticsDatabase_Impl.CLASS_INIT;
                AnalyticsDatabase_Impl analyticsDatabase_Impl = AnalyticsDatabase_Impl.this;
                List list = analyticsDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i2 = 0;
                    while (i2 < size) {
                        analyticsDatabase_Impl.mCallbacks.get(i2).getClass();
                        i2++;
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase db) {
                AnalyticsDatabase_Impl analyticsDatabase_Impl = AnalyticsDatabase_Impl.this;
                int i = AnalyticsDatabase_Impl.CLASS_INIT;
                // The database is stored and the invalidation tracker set up before any callback's
                // onOpen runs, so callbacks run only after both steps.
                analyticsDatabase_Impl.mDatabase = db;
                AnalyticsDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = AnalyticsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i2 = 0;
                    while (i2 < size) {
                        AnalyticsDatabase_Impl.this.mCallbacks.get(i2).onOpen(db);
                        i2++;
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Room's sync triggers for full-text tables are dropped before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase db) {
                // uuid is the primary key and every column is NOT NULL; the schema check in
                // onValidateSchema expects exactly these ten columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Analytics` (`uuid` TEXT NOT NULL, `action` TEXT NOT NULL, `real` TEXT NOT NULL, `create` INTEGER NOT NULL, `newest` INTEGER NOT NULL, `rodney` TEXT NOT NULL, `cranium` TEXT NOT NULL, `vitamin` TEXT NOT NULL, `rho` TEXT NOT NULL, `vend` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the schema's identity hash; INSERT OR REPLACE keeps it a single
                // row even if creation runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '769e7bb339ba50b7cc9237a2345d43b2')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The fourth Column argument is the primary-key position, 1 for uuid and 0 for the
                // rest, matching PRIMARY KEY(uuid) in createAllTables; the third argument marks
                // each column NOT NULL.
                HashMap columns = new HashMap(10);
                columns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                columns.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
                columns.put("real", new TableInfo.Column("real", "TEXT", true, 0, null, 1));
                columns.put("create", new TableInfo.Column("create", "INTEGER", true, 0, null, 1));
                columns.put("newest", new TableInfo.Column("newest", "INTEGER", true, 0, null, 1));
                columns.put("rodney", new TableInfo.Column("rodney", "TEXT", true, 0, null, 1));
                columns.put("cranium", new TableInfo.Column("cranium", "TEXT", true, 0, null, 1));
                columns.put("vitamin", new TableInfo.Column("vitamin", "TEXT", true, 0, null, 1));
                columns.put("rho", new TableInfo.Column("rho", "TEXT", true, 0, null, 1));
                columns.put("vend", new TableInfo.Column("vend", "TEXT", true, 0, null, 1));
                // Empty sets mean the table is expected to have neither foreign keys nor indices.
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("Analytics", columns, foreignKeys, indices);
                TableInfo found = TableInfo.read(db, "Analytics");
                // On a mismatch the result is invalid and its message prints both the expected and
                // the found table definitions.
                return !expected.equals(found) ? new RoomOpenHelper.ValidationResult(false, "Analytics(com.example.your.link.bean.Analytics).\n Expected:\n" + expected + "\n Found:\n" + found) : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "769e7bb339ba50b7cc9237a2345d43b2", "76cb979fc7702352cea1e10a041a3178");
        // config.context must be non-null before the helper configuration is built from it.
        Intrinsics.checkNotNullParameter(config.context, "context");
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(config.context, config.name, schemaOpenHelper, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Only the Analytics table is tracked, with no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Analytics");
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws when called on the main thread, since the delete below blocks.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // endTransaction sits in finally, so if the DELETE throws, setTransactionSuccessful is
            // skipped and the delete is rolled back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `Analytics`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override // com.example.your.link.database.AnalyticsDatabase
    public final AnalyticsAccess analyticsDao() {
        AnalyticsDao analyticsDao;
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (this._analyticsDao != null) {
            return this._analyticsDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both saw null still create only
            // one AnalyticsDao.
            if (this._analyticsDao == null) {
                this._analyticsDao = new AnalyticsDao(this);
            }
            analyticsDao = this._analyticsDao;
        }
        return analyticsDao;
    }
}
