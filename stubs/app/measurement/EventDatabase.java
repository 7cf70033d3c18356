/*
 * Only the checks act here: the thread checks go to the core's executor, and the state checks call
 * checkInitialized, which throws until start has run. Every read returns null, false or 0, and
 * every write, including the transaction calls, does nothing.
 */
package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import android.database.sqlite.SQLiteDatabase;
import java.util.List;

public class EventDatabase extends CoreComponent {
    public AppStore appStore;

    public EventDatabase(EventProcessor p0) {
        super(p0);
    }

    public ConfigRecord getConfigRecord(String p0) {
        return null;
    }

    public void saveConfig(ConfigRecord p0) {
    }

    public void beginTransaction() {
    }

    public UserAttribute getUserAttribute(String p0, String p1) {
        return null;
    }

    public void checkActive() {
        checkInitialized();
    }

    public void checkThread() {
        core.getExecutor().checkOnWorkerThread();
    }

    public SQLiteDatabase getWritableDatabase() {
        return null;
    }

    public CacheSnapshot getCacheSnapshot(String p0, String p1) {
        return null;
    }

    public long getPreviousFirstOpen(String p0) {
        return 0;
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }

    public ConfigRecord getAppRecord(String p0) {
        return null;
    }

    public void ensureOpen() {
        checkInitialized();
    }

    public void ensureWritable() {
        checkInitialized();
    }

    public List<QueuedEvent> queryList(String p0, String[] p1) {
        return null;
    }

    public boolean canStoreUserProperty(UserAttribute p0) {
        return false;
    }

    public void updateUserProperty(QueuedEvent p0) {
    }

    public void deleteUserProperty(String p0, String p1) {
    }

    public void assertOnWorkerThread() {
        core.getExecutor().checkOnWorkerThread();
    }

    public void assertInitialized() {
        checkInitialized();
    }

    public boolean upsertUserProperty(UserPropertyRecord p0) {
        return false;
    }

    public boolean upsertConditionalProperty(ConditionalProperty p0) {
        return false;
    }

    public UserPropertyRecord getUserProperty(String p0, String p1) {
        return null;
    }

    public EventStats getEventStats(String p0, String p1) {
        return null;
    }

    public String getNextQueuedAppId() {
        return null;
    }

    public void checkOnWorkerThread() {
        core.getExecutor().checkOnWorkerThread();
    }

    public void checkReady() {
        checkInitialized();
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public boolean setUserAttribute(UserAttribute p0) {
        return false;
    }

    public EventCountResult updateDailyCounts(long p0, String p1, long p2, boolean p3, boolean p4, boolean p5, boolean p6, boolean p7) {
        return null;
    }

    public long getEventNameCount(String p0) {
        return 0;
    }

    public void saveEventStats(EventStats p0) {
    }

    public void saveConfigRecord(ConfigRecord p0) {
    }

    public List getUserAttributes(String p0) {
        return null;
    }

    public void storeUserAttribute(UserAttribute p0) {
    }

    public long queryLong(String p0, Object p1) {
        return 0;
    }

    /**
     * This gives 0 and ignores the default passed in.
     */
    public long queryLongOrDefault(String p0, Object p1, long p2) {
        return 0;
    }

    public ConfigRecord getAppInfo(String p0) {
        return null;
    }

    public void upsertUserAttribute(UserAttribute p0) {
    }

    public void saveAppInfo(ConfigRecord p0) {
    }

    public void checkDatabaseInitialized() {
        checkInitialized();
    }

    public void forEachBundle(long p0, long p1, BundleCollector p2) {
    }

    public EventAggregate getEventAggregate(String p0, String p1) {
        return null;
    }

    public void storeEventAggregate(EventAggregate p0) {
    }

    public void storeAppInfo(ConfigRecord p0) {
    }

    public void prepareForWrite() {
    }

    public EventCountResult getDailyCounts(long p0, String p1, boolean p2, boolean p3) {
        return null;
    }

    public void onReset() {
    }

    public ConditionalProperty getConditionalProperty(String p0, String p1) {
        return null;
    }

    public void deleteConditionalProperty(String p0, String p1) {
    }

    public void removeUserProperty(String p0, Object p1) {
    }

    public void removeExpiredUserProperty(String p0, Object p1) {
    }
}
