// Stand-in for Google DataTransport's client health metrics store (app.store.MessageStore): counts
// dropped events per reason and log source.
package app.store;

import app.message.Messages;

public interface MessageStore {
    void record(int count, Messages.Kind reason, String logSource);

    interface Callback {
        Object apply(Object input);
    }
}
