/*
 * Keeps a local SQLite table of typed byte-array messages for the measurement core, writing one
 * entry per call and deleting either every message or those of type 3. Each operation opens a
 * writable database through getDatabase, works inside a transaction where it changes rows under
 * retries, and closes the database before leaving the attempt. Locked-database errors are retried
 * up to five times with growing sleeps, while full-disk and other SQLite errors set the shared
 * databaseDisabled flag. After that, getDatabase returns null, and later writes and launch-break
 * deletions give up at once. Errors and outcomes go to the core's diagnostics logger, which must
 * be ready before each use.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.SystemClock;

public final class LocalDatabaseStore extends ManagedComponent {

    public final LocalDatabaseHelper databaseHelper;
    /**
     * Once set, getDatabase returns null and writeEntry and deleteAppLaunchBreak return
     * immediately; no shown code clears it, so the store stays off for this object's lifetime.
     */
    public boolean databaseDisabled;

    public LocalDatabaseStore(MeasurementCore measurementCore) {
        super(measurementCore);
        databaseHelper = new LocalDatabaseHelper(this, this.core.context);
    }

    /**
     * Deletes rows of type 3 in a transaction, with up to five attempts. A full or otherwise
     * failing database disables the store, and the next attempt then finds getDatabase returning
     * null and returns.
     */
    public final void deleteAppLaunchBreak() {
        checkInitialized();
        if (databaseDisabled) {
            return;
        }
        MeasurementCore measurementCore = core;
        // With no database file there is nothing to delete, so no connection is opened.
        if (!measurementCore.context.getDatabasePath("google_app_measurement_local.db").exists()) {
            return;
        }
        // Sleeps grow by 20 ms per locked attempt: 5, 25, 45, 65, 85.
        int retryDelay = 5;
        for (int attempt = 0; attempt < 5; attempt++) {
            SQLiteDatabase database = null;
            try {
                database = getDatabase();
                if (database == null) {
                    databaseDisabled = true;
                    return;
                }
                database.beginTransaction();
                database.delete("messages", "type == ?", new String[]{Integer.toString(3)});
                database.setTransactionSuccessful();
                database.endTransaction();
                return;
            } catch (SQLiteFullException e) {
                MeasurementLogger logger = measurementCore.diagnostics;
                MeasurementCore.requireComponentReady(logger);
                logger.appLogger.logWithArg(e, "Error deleting app launch break from local database");
                databaseDisabled = true;
            } catch (SQLiteDatabaseLockedException e) {
                // Database is busy: back off a little longer each time and retry
                SystemClock.sleep(retryDelay);
                retryDelay += 20;
            } catch (SQLiteException e) {
                // Ending without setTransactionSuccessful rolls the delete back.
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
                MeasurementLogger logger = measurementCore.diagnostics;
                MeasurementCore.requireComponentReady(logger);
                logger.appLogger.logWithArg(e, "Error deleting app launch break from local database");
                databaseDisabled = true;
            } finally {
                // Runs after every attempt, including the early returns, so each retry opens a
                // fresh database.
                if (database != null) {
                    database.close();
                }
            }
        }
        // Reached when the loop ends without returning, for example after five locked attempts in
        // a row, or after a failure on the last attempt.
        MeasurementLogger logger = measurementCore.diagnostics;
        MeasurementCore.requireComponentReady(logger);
        logger.warningLog.log("Error deleting app launch break from local database in reasonable time");
    }

    /**
     * Deletes every message in one call without retries. A failure is logged but, unlike the other
     * methods, does not disable the store; getDatabase still returns null if the store was already
     * disabled.
     */
    public final void resetLocalData() {
        MeasurementCore measurementCore = core;
        checkInitialized();
        try {
            SQLiteDatabase database = getDatabase();
            if (database == null) {
                return;
            }
            int deleted = database.delete("messages", null, null);
            if (deleted > 0) {
                MeasurementLogger logger = measurementCore.diagnostics;
                MeasurementCore.requireComponentReady(logger);
                logger.verboseLog.logWithArg(deleted, "Reset local analytics data. records");
            }
        } catch (SQLiteException e) {
            MeasurementLogger logger = measurementCore.diagnostics;
            MeasurementCore.requireComponentReady(logger);
            logger.appLogger.logWithArg(e, "Error resetting local analytics data. error");
        }
    }

    /**
     * Appends one row and returns true on commit. Returns false if the store is disabled, becomes
     * disabled, or five attempts pass. The ContentValues are built once and reused by every
     * attempt.
     */
    public final boolean writeEntry(int type, byte[] entry) {
        checkInitialized();
        if (databaseDisabled) {
            return false;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("type", Integer.valueOf(type));
        contentValues.put("entry", entry);
        MeasurementCore measurementCore = core;
        int attempt = 0;
        int retryDelay = 5;
        while (true) {
            MeasurementLogger logger = measurementCore.diagnostics;
            if (attempt < 5) {
                Cursor cursor = null;
                SQLiteDatabase database = null;
                try {
                    database = getDatabase();
                    if (database == null) {
                        databaseDisabled = true;
                        return false;
                    }
                    database.beginTransaction();
                    cursor = database.rawQuery("select count(1) from messages", null);
                    // A missing cursor or empty result counts as zero rows.
                    long rowCount = (cursor != null && cursor.moveToFirst()) ? cursor.getLong(0) : 0;
                    // The table is capped at 100000 rows; trim the oldest ones before inserting
                    if (rowCount >= 100000) {
                        MeasurementCore.requireComponentReady(logger);
                        logger.appLogger.log("Data loss, local db full");
                        // At exactly 100000 rows the limit is 100000 - 100000 + 1 = 1, so the
                        // single oldest row goes and the count stays at 100000 after the insert.
                        String[] selectionArgs = {Long.toString((100000 - rowCount) + 1)};
                        long deletedCount = database.delete("messages", "rowid in (select rowid from messages order by rowid asc limit ?)", selectionArgs);
                        long expectedDeletes = (100000 - rowCount) + 1;
                        if (deletedCount != expectedDeletes) {
                            MeasurementCore.requireComponentReady(logger);
                            logger.appLogger.logWithArgs("Different delete count than expected in local db. expected, received, difference", Long.valueOf(expectedDeletes), Long.valueOf(deletedCount), Long.valueOf(expectedDeletes - deletedCount));
                        }
                    }
                    // insertOrThrow turns an insert failure into an SQLiteException, so it reaches
                    // the catch blocks below instead of returning -1.
                    database.insertOrThrow("messages", null, contentValues);
                    database.setTransactionSuccessful();
                    database.endTransaction();
                    return true;
                } catch (SQLiteFullException e) {
                    MeasurementCore.requireComponentReady(logger);
                    logger.appLogger.logWithArg(e, "Error writing entry; local database full");
                    databaseDisabled = true;
                } catch (SQLiteDatabaseLockedException e) {
                    // Database is busy: back off a little longer each time and retry
                    SystemClock.sleep(retryDelay);
                    retryDelay += 20;
                } catch (SQLiteException e) {
                    // Rolls back the transaction, including any trimming delete, before the
                    // connection is closed.
                    if (database != null && database.inTransaction()) {
                        database.endTransaction();
                    }
                    MeasurementCore.requireComponentReady(logger);
                    logger.appLogger.logWithArg(e, "Error writing entry to local database");
                    databaseDisabled = true;
                } finally {
                    // The count cursor is closed before the database on every path.
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (database != null) {
                        database.close();
                    }
                }
                // Counts every failed attempt, locked or not; after a disabling error the next
                // pass returns false through the null database.
                attempt++;
            } else {
                MeasurementCore.requireComponentReady(logger);
                logger.verboseLog.log("Failed to write entry to local database");
                return false;
            }
        }
    }

    @Override
    public final boolean performInit() {
        return false;
    }

    /**
     * Shared entry point for the three operations; a null writable database is treated like a
     * fatal error and disables the store.
     */
    public final SQLiteDatabase getDatabase() {
        if (databaseDisabled) {
            return null;
        }
        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
        if (writableDatabase == null) {
            databaseDisabled = true;
            return null;
        }
        return writableDatabase;
    }
}
