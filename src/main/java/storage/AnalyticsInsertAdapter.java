package storage;

import OoooooO.o0OoO00O;
import OoooooO.o0oOO_2;

import app.model.AdRecord;

import o00O0O.OooOO0_2;

public final class AnalyticsInsertAdapter extends o0oOO_2 {
    public AnalyticsInsertAdapter(o0OoO00O database) {
        super(database, 1);
    }

    @Override
    public String OooO0O0() {
        // On a unique-key conflict the existing row is replaced instead of the insert failing. The
        // ten placeholders follow the column list order.
        return "INSERT OR REPLACE INTO `Analytics` (`uuid`,`action`,`real`,`create`,`newest`,`rodney`,`cranium`,`vitamin`,`rho`,`vend`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void OooO0Oo(OooOO0_2 statement, Object element) {
        AdRecord record = (AdRecord) element;
        if (record.uuid == null) {
            statement.o000Oooo(1);
        } else {
            statement.o00OoOOO(record.uuid, 1);
        }
        if (record.label == null) {
            statement.o000Oooo(2);
        } else {
            statement.o00OoOOO(record.label, 2);
        }
        if (record.source == null) {
            statement.o000Oooo(3);
        } else {
            statement.o00OoOOO(record.source, 3);
        }
        // The two timestamps are longs, so they are always bound and never NULL.
        statement.oo0O(4, record.createdAt);
        statement.oo0O(5, record.updatedAt);
        if (record.status == null) {
            statement.o000Oooo(6);
        } else {
            statement.o00OoOOO(record.status, 6);
        }
        if (record.error == null) {
            statement.o000Oooo(7);
        } else {
            statement.o00OoOOO(record.error, 7);
        }
        if (record.detail == null) {
            statement.o000Oooo(8);
        } else {
            statement.o00OoOOO(record.detail, 8);
        }
        if (record.extra == null) {
            statement.o000Oooo(9);
        } else {
            statement.o00OoOOO(record.extra, 9);
        }
        if (record.note == null) {
            statement.o000Oooo(10);
        } else {
            statement.o00OoOOO(record.note, 10);
        }
    }
}
