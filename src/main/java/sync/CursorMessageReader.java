/*
 * Reads stored messages. run asks the source for a cursor, and apply turns each cursor row into a
 * message recorded as too old.
 */
package sync;

import android.database.Cursor;

import app.async.Jobs;
import app.message.Messages;
import app.store.MessageStore;
import app.store.Query;

public final class CursorMessageReader implements Jobs.Job,MessageStore.Callback{
    public final Query source;


    @Override
    public Object apply(Object input) {
        // The source must also be a MessageStore; otherwise this cast throws.
        MessageStore store = ((MessageStore)this.source);
        Cursor c = ((Cursor)input);
        try {
            // Column 0 holds the position and column 1 the message text. An empty cursor records
            // nothing.
            while(c.moveToNext()) {
                int pos = c.getInt(0);
                String message = c.getString(1);
                store.record(pos, Messages.Kind.MESSAGE_TOO_OLD, message);
            }
        } finally {
            // Closing in finally releases the cursor even if recording a row throws.
            c.close();
        }
        return null;
    }

    public CursorMessageReader(Query source) {
        this.source = source;
    }


    @Override
    public Object run() {
        return this.source.query();
    }
}
