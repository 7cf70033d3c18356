/*
 * Job that asks the holder's query object to delete the given items in one call, and returns null.
 */
package sync;

import app.async.Jobs;

public final class BatchDeleteTask implements Jobs.Job {

    public final LazyHolder client;
    public final Iterable items;

    public BatchDeleteTask(LazyHolder client, Iterable items) {
        this.client = client;
        this.items = items;
    }

    @Override
    public Object run() {
        this.client.query.delete(this.items);
        return null;
    }

}
