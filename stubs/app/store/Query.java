// Stand-in for Google DataTransport's event store (app.store.Query): pending events to read, send
// and delete.
package app.store;

import app.request.Request;

public interface Query {
    /** Reads the stored events that are too old to send (a Cursor of position and log source). */
    Object query();

    void delete(Iterable events);

    /** Sends the pending events of request's backend; returns the outcome. */
    Object perform(Request request);
}
