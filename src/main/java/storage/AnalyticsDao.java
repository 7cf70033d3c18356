package storage;

import OooO0o0.OooO0OO_2;
import OooO0o0.OooOOO_2;

import OoooooO.o0O00O;
import OoooooO.o0OoO00O;

import android.database.Cursor;

import java.util.ArrayList;

import app.model.AdRecord;

import o00O0O.OooOO0_2;

import app.crypto.o000O000_2;

public final class AnalyticsDao implements AnalyticsAccess {
    public final o0OoO00O database;
    public final AnalyticsInsertAdapter insertAdapter;
    public final AnalyticsDeleteAdapter deleteAdapter;

    public AnalyticsDao(o0OoO00O database) {
        this.database = database;
        this.insertAdapter = new AnalyticsInsertAdapter(database);
        this.deleteAdapter = new AnalyticsDeleteAdapter(database);
    }

    /**
     * Returns at most 20 rows, ordered by the newest column from lowest to highest.
     */
    @Override
    public ArrayList getAll() {
        o0O00O statement = o0O00O.OooO0OO(
                "SELECT * FROM ANALYTICS ORDER BY NEWEST ASC LIMIT 20", 0
        );
        database.OooO0O0();
        Cursor cursor = OooO0OO_2.OooOO0o(database, statement, false);
        try {
            // Each index is looked up by column name, so the order of columns in the table does
            // not matter.
            int uuidIndex = OooOOO_2.OooO0o(cursor, "uuid");
            int labelIndex = OooOOO_2.OooO0o(cursor, "action");
            int sourceIndex = OooOOO_2.OooO0o(cursor, "real");
            int createdIndex = OooOOO_2.OooO0o(cursor, "create");
            int updatedIndex = OooOOO_2.OooO0o(cursor, "newest");
            int statusIndex = OooOOO_2.OooO0o(cursor, "rodney");
            int errorIndex = OooOOO_2.OooO0o(cursor, "cranium");
            int detailIndex = OooOOO_2.OooO0o(cursor, "vitamin");
            int extraIndex = OooOOO_2.OooO0o(cursor, "rho");
            int noteIndex = OooOOO_2.OooO0o(cursor, "vend");

            // Sized to the row count up front so the list does not grow while it fills.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AdRecord record = new AdRecord();
                // A NULL text column becomes a null field on the record.
                String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                o000O000_2.OooO0o0(uuid, "<set-?>");
                record.uuid = uuid;
                String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                o000O000_2.OooO0o0(label, "<set-?>");
                record.label = label;
                String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                o000O000_2.OooO0o0(source, "<set-?>");
                record.source = source;
                // The create and newest columns map to createdAt and updatedAt.
                record.createdAt = cursor.getLong(createdIndex);
                record.updatedAt = cursor.getLong(updatedIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                o000O000_2.OooO0o0(status, "<set-?>");
                record.status = status;
                String error = cursor.isNull(errorIndex) ? null : cursor.getString(errorIndex);
                o000O000_2.OooO0o0(error, "<set-?>");
                record.error = error;
                String detail = cursor.isNull(detailIndex) ? null : cursor.getString(detailIndex);
                o000O000_2.OooO0o0(detail, "<set-?>");
                record.detail = detail;
                String extra = cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex);
                o000O000_2.OooO0o0(extra, "<set-?>");
                record.extra = extra;
                String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                o000O000_2.OooO0o0(note, "<set-?>");
                record.note = note;
                list.add(record);
            }
            return list;
        } finally {
            cursor.close();
            statement.OooO0Oo();
        }
    }

    @Override
    public void insert(AdRecord record) {
        database.OooO0O0();
        database.OooO0OO();
        try {
            AnalyticsDeleteAdapter adapter = deleteAdapter;
            // The statement is released in the inner finally even when executing it throws.
            OooOO0_2 stmt = adapter.OooO00o();
            try {
                adapter.OooO0Oo(stmt, record);
                stmt.o000O0O0();
            } finally {
                adapter.OooO0OO(stmt);
            }
            database.OooOOO();
        } finally {
            database.OooOO0();
        }
    }

    @Override
    public void delete(AdRecord record) {
        database.OooO0O0();
        database.OooO0OO();
        try {
            insertAdapter.OooO0o0(record);
            database.OooOOO();
        } finally {
            database.OooOO0();
        }
    }
}
