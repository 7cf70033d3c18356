package com.example.your.link.database;

import persistence.DatabaseConfig;
import persistence.SchemaOpenHelper;
import persistence.TableTracker;

import migration.SchemaMigration;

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

import sqlite.SqlDatabase;

import runtime.Validator;

/**
 * Schema implementation for the single Analytics table, version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
    // Read by the callbacks below to make sure the class is initialized.
    public static final int CLASS_INIT;
    public volatile AnalyticsDao _analyticsDao;

    static {
        CLASS_INIT = 0;
    }

    @Override // persistence.BaseDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // AnalyticsAccess needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(AnalyticsAccess.class, Collections.emptyList());
        return hashMap;
    }

    @Override // persistence.BaseDatabase
    public final helper.OpenHelper createOpenHelper(DatabaseConfig config) {
        // The first hash passed after this delegate is the same literal written into
        // room_master_table in createAllTables; change both together.
        SchemaOpenHelper schemaOpenHelper = new SchemaOpenHelper(config, new SchemaOpenHelper.Delegate(1) {
            @Override // persistence.SchemaOpenHelper.Delegate
            public final void dropAllTables(SqlDatabase db) {
                db.execute("DROP TABLE IF EXISTS `Analytics`");
                int i = AnalyticsDatabase_Impl.CLASS_INIT;
                AnalyticsDatabase_Impl analyticsDatabase_Impl = AnalyticsDatabase_Impl.this;
                List list = analyticsDatabase_Impl.callbacks;
                if (list != null) {
                    int size = list.size();
                    int i2 = 0;
                    while (i2 < size) {
                        // getClass() only null-checks each callback; no callback method runs on
                        // drop or create.
                        analyticsDatabase_Impl.callbacks.get(i2).getClass();
                        i2++;
                    }
                }
            }

            @Override // persistence.SchemaOpenHelper.Delegate
            public final void onCreate(SqlDatabase db) {
                int i = AnalyticsDatabase_Impl.CLASS_INIT;
                AnalyticsDatabase_Impl analyticsDatabase_Impl = AnalyticsDatabase_Impl.this;
                List list = analyticsDatabase_Impl.callbacks;
                if (list != null) {
                    int size = list.size();
                    int i2 = 0;
                    while (i2 < size) {
                        analyticsDatabase_Impl.callbacks.get(i2).getClass();
                        i2++;
                    }
                }
            }

            @Override // persistence.SchemaOpenHelper.Delegate
            public final void onOpen(SqlDatabase db) {
                AnalyticsDatabase_Impl analyticsDatabase_Impl = AnalyticsDatabase_Impl.this;
                int i = AnalyticsDatabase_Impl.CLASS_INIT;
                // Stored first; the tracker is initialized next and callbacks run last, each
                // receiving db.
                analyticsDatabase_Impl.database = db;
                AnalyticsDatabase_Impl.this.initTracker(db);
                List list = AnalyticsDatabase_Impl.this.callbacks;
                if (list != null) {
                    int size = list.size();
                    int i2 = 0;
                    while (i2 < size) {
                        AnalyticsDatabase_Impl.this.callbacks.get(i2).onOpen(db);
                        i2++;
                    }
                }
            }

            @Override // persistence.SchemaOpenHelper.Delegate
            public final void onPreMigrate(SqlDatabase db) {
                util.DatabaseUtil.beforeMigration(db);
            }

            @Override // persistence.SchemaOpenHelper.Delegate
            public final void onPostMigrate() {
            }

            @Override // persistence.SchemaOpenHelper.Delegate
            public final void createAllTables(SqlDatabase db) {
                // Names such as `create` and `real` are SQL keywords, so every identifier is
                // backquoted. All columns are NOT NULL and uuid is the primary key.
                db.execute("CREATE TABLE IF NOT EXISTS `Analytics` (`uuid` TEXT NOT NULL, `action` TEXT NOT NULL, `real` TEXT NOT NULL, `create` INTEGER NOT NULL, `newest` INTEGER NOT NULL, `rodney` TEXT NOT NULL, `cranium` TEXT NOT NULL, `vitamin` TEXT NOT NULL, `rho` TEXT NOT NULL, `vend` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
                db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE keeps a single row with id 42 when creation runs again.
                db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '769e7bb339ba50b7cc9237a2345d43b2')");
            }

            @Override // persistence.SchemaOpenHelper.Delegate
            public final SchemaOpenHelper.ValidationResult onValidateSchema(SqlDatabase db) {
                // Capacity 10 matches the ten columns added below.
                HashMap hashMap = new HashMap(10);
                // uuid is the only column with first argument 1, matching PRIMARY KEY(`uuid`).
                hashMap.put("uuid", new schema.TableSchema.Column(1, 1, "uuid", "TEXT", null, true));
                hashMap.put("action", new schema.TableSchema.Column(0, 1, "action", "TEXT", null, true));
                hashMap.put("real", new schema.TableSchema.Column(0, 1, "real", "TEXT", null, true));
                hashMap.put("create", new schema.TableSchema.Column(0, 1, "create", "INTEGER", null, true));
                hashMap.put("newest", new schema.TableSchema.Column(0, 1, "newest", "INTEGER", null, true));
                hashMap.put("rodney", new schema.TableSchema.Column(0, 1, "rodney", "TEXT", null, true));
                hashMap.put("cranium", new schema.TableSchema.Column(0, 1, "cranium", "TEXT", null, true));
                hashMap.put("vitamin", new schema.TableSchema.Column(0, 1, "vitamin", "TEXT", null, true));
                hashMap.put("rho", new schema.TableSchema.Column(0, 1, "rho", "TEXT", null, true));
                hashMap.put("vend", new schema.TableSchema.Column(0, 1, "vend", "TEXT", null, true));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                schema.TableSchema expected = new schema.TableSchema("Analytics", hashMap, hashSet, hashSet2);
                schema.TableSchema found = schema.TableSchema.read(db, "Analytics");
                // Any difference from the CREATE statement fails validation, with both the
                // expected and the found schema in the message; a match returns valid with a null
                // message.
                return !expected.equals(found) ? new SchemaOpenHelper.ValidationResult("Analytics(com.example.your.link.bean.Analytics).\n Expected:\n" + expected + "\n Found:\n" + found, false) : new SchemaOpenHelper.ValidationResult(null, true);
            }
        }, "769e7bb339ba50b7cc9237a2345d43b2", "76cb979fc7702352cea1e10a041a3178");
        // config.context must not be null before the helper is created.
        Validator.checkParameter(config.context, "context");
        return config.helperFactory.create(new helper.OpenHelper.Configuration(config.context, config.name, schemaOpenHelper, false));
    }

    @Override // persistence.BaseDatabase
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // No automatic migrations are supplied.
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override // persistence.BaseDatabase
    public final TableTracker createTableTracker() {
        // Analytics is the only table name handed to the tracker.
        return new TableTracker(this, new HashMap(0), new HashMap(0), "Analytics");
    }

    @Override // persistence.BaseDatabase
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override // com.example.your.link.database.AnalyticsDatabase
    public final AnalyticsAccess analyticsDao() {
        AnalyticsDao analyticsDao;
        // The volatile field allows a lock-free fast path; the second check under the lock ensures
        // at most one AnalyticsDao per database instance.
        if (this._analyticsDao != null) {
            return this._analyticsDao;
        }
        synchronized (this) {
            if (this._analyticsDao == null) {
                this._analyticsDao = new AnalyticsDao(this);
            }
            analyticsDao = this._analyticsDao;
        }
        return analyticsDao;
    }
}
