/*
 * Room data access for the Analytics table, built on one shared RoomDatabase. Reads run a raw
 * query and copy each cursor row into a new AnalyticsRecord by column name, while inserts and
 * deletes each open a transaction and hand the record to an adapter that owns the SQL and binds
 * its fields. Every method asserts it is off the main thread before touching the database.
 */
package storage;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;

import app.model.AnalyticsRecord;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsDao implements AnalyticsAccess {
    public final RoomDatabase database;
    public final AnalyticsInsertAdapter insertAdapter;
    public final AnalyticsDeleteAdapter deleteAdapter;

    /**
     * Both adapters are bound to the same database, so their statements run inside the
     * transactions this class opens.
     */
    public AnalyticsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new AnalyticsInsertAdapter(database);
        this.deleteAdapter = new AnalyticsDeleteAdapter(database);
    }

    @Override
    public ArrayList getAll() {
        // Returns at most 20 rows, ordered from the smallest newest value up; the query has no
        // bind arguments, hence the 0.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM ANALYTICS ORDER BY NEWEST ASC LIMIT 20", 0
        );
        database.assertNotMainThread();
        // false asks for no copy of the cursor, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Each lookup throws if its column is missing, so a schema mismatch fails here before
            // any row is read.
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "real");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create");
            int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newest");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rodney");
            int errorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cranium");
            int detailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vitamin");
            int extraIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rho");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vend");

            // Sized to the row count so the list need not grow; an empty result yields an empty
            // list.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AnalyticsRecord record = new AnalyticsRecord();
                String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                // A NULL text column reaches this check and throws, so every text column must hold
                // a value for the row to load.
                Intrinsics.checkNotNullParameter(uuid, "<set-?>");
                record.uuid = uuid;
                String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                Intrinsics.checkNotNullParameter(label, "<set-?>");
                record.label = label;
                String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                Intrinsics.checkNotNullParameter(source, "<set-?>");
                record.source = source;
                // createdAt and updatedAt come from the create and newest columns as plain longs,
                // with no null test.
                record.createdAt = cursor.getLong(createdIndex);
                record.updatedAt = cursor.getLong(updatedIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                Intrinsics.checkNotNullParameter(status, "<set-?>");
                record.status = status;
                String error = cursor.isNull(errorIndex) ? null : cursor.getString(errorIndex);
                Intrinsics.checkNotNullParameter(error, "<set-?>");
                record.error = error;
                String detail = cursor.isNull(detailIndex) ? null : cursor.getString(detailIndex);
                Intrinsics.checkNotNullParameter(detail, "<set-?>");
                record.detail = detail;
                String extra = cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex);
                Intrinsics.checkNotNullParameter(extra, "<set-?>");
                record.extra = extra;
                String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                Intrinsics.checkNotNullParameter(note, "<set-?>");
                record.note = note;
                list.add(record);
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void delete(AnalyticsRecord record) {
        database.assertNotMainThread();
        // The delete runs in its own transaction; setTransactionSuccessful must come before
        // endTransaction, or the change is rolled back.
        database.beginTransaction();
        try {
            AnalyticsDeleteAdapter adapter = deleteAdapter;
            // The statement comes from the adapter and is released in the finally block even when
            // binding or execution throws.
            SupportSQLiteStatement stmt = adapter.acquire();
            try {
                adapter.bind(stmt, record);
                stmt.executeUpdateDelete();
            } finally {
                adapter.release(stmt);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(AnalyticsRecord record) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The adapter's INSERT OR REPLACE replaces a conflicting row instead of failing the
            // insert.
            insertAdapter.insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
