/*
 * Supplies Room with the SQL and binding to delete one Analytics row by uuid; bind fills the
 * single placeholder, binding NULL when the record has no uuid, and since uuid = NULL is never
 * true in SQL, that deletes nothing.
 */
package storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.AnalyticsRecord;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AnalyticsDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public AnalyticsDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Analytics` WHERE `uuid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object element) {
        AnalyticsRecord record = (AnalyticsRecord) element;
        if (record.uuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, record.uuid);
        }
    }
}
