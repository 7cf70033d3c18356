package storage;

import OoooooO.o0OoO00O;
import OoooooO.o0oOO_2;

import app.model.AdRecord;

import o00O0O.OooOO0_2;

public final class AnalyticsDeleteAdapter extends o0oOO_2 {
    public AnalyticsDeleteAdapter(o0OoO00O database) {
        super(database, 0);
    }

    @Override
    public String OooO0O0() {
        return "DELETE FROM `Analytics` WHERE `uuid` = ?";
    }

    @Override
    public void OooO0Oo(OooOO0_2 statement, Object element) {
        AdRecord record = (AdRecord) element;
        if (record.uuid == null) {
            statement.o000Oooo(1);
        } else {
            statement.o00OoOOO(record.uuid, 1);
        }
    }
}
