package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LocalDatabaseHelper {

    public LocalDatabaseHelper(LocalDatabaseStore p0, Context p1) {
    }

    public SQLiteDatabase getWritableDatabase() {
        return null;
    }
}
