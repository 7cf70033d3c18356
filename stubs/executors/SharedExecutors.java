// Stand-in for the Firebase shared background executor that the merged Task continuation in
// admob.listener.ServiceTarget names.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedExecutors {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private SharedExecutors() {
    }
}
