/*
 * Supplies Room with the SQL and field binding for writing an AnalyticsRecord into Analytics,
 * replacing a row that conflicts on a key instead of failing.
 */
package storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.model.AnalyticsRecord;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AnalyticsInsertAdapter extends EntityInsertionAdapter {
    public AnalyticsInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `Analytics` (`uuid`,`action`,`real`,`create`,`newest`,`rodney`,`cranium`,`vitamin`,`rho`,`vend`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object element) {
        // Placeholders follow the column list in createQuery, 1 through 10; reordering either side
        // would write fields into the wrong columns.
        AnalyticsRecord record = (AnalyticsRecord) element;
        // Each text field binds NULL when unset; getAll later throws on such a row when it reads
        // it back.
        if (record.uuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, record.uuid);
        }
        if (record.label == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, record.label);
        }
        if (record.source == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, record.source);
        }
        // The two timestamps are primitive longs, so they are bound directly with no null branch.
        statement.bindLong(4, record.createdAt);
        statement.bindLong(5, record.updatedAt);
        if (record.status == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, record.status);
        }
        if (record.error == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, record.error);
        }
        if (record.detail == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, record.detail);
        }
        if (record.extra == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, record.extra);
        }
        if (record.note == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, record.note);
        }
    }
}
