// Stand-in for the Google Mobile Ads background task base (util.BackgroundTask): work that runs
// off the main thread through run().
package util;

public abstract class BackgroundTask implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
