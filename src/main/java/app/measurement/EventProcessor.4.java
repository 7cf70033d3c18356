package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import app.clock.DefaultClock;
import app.common.Guards;
import com.google.android.gms.internal.ads.v1;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Applies user property, conditional property, consent and reset operations to the local event
 * database. The mutators verify they run on the executor's thread before any database access.
 */
public final class EventProcessor implements Component {
    public long lastUploadTime;

    public ArrayList conditionalPropertiesSnapshot;

    public ArrayList conditionalProperties;

    public final AppContext services;
    public EventDatabase database;
    public boolean initialized = false;
    public final v1 callbackHandler = new v1(6, this);

    /**
     * Consent settings keyed by app id, written by storeConsent.
     */
    public final HashMap consentCache;
    public boolean isLocked;

    public final void clearConditionalUserProperty(ConditionalProperty property, AppMetadata metadata) {
        Guards.checkNotNull(property);
        Guards.checkNotEmpty(property.appId);
        Guards.checkNotNull(property.userProperty);
        Guards.checkNotEmpty(property.userProperty.name);
        getExecutor().verifyThread();
        ensureInitialized();
        // Without an app identity nothing is written. A disabled app only has its app info
        // refreshed, and the property is left untouched.
        if (!hasAppIdentity(metadata)) {
            return;
        }
        if (!metadata.enabled) {
            upsertAppInfo(metadata);
            return;
        }
        EventDatabase db = database;
        checkInitialized(db);
        db.beginTransaction();
        try {
            upsertAppInfo(metadata);
            String appId = property.appId;
            Guards.checkNotNull(appId);
            EventDatabase dbHelper = database;
            checkInitialized(dbHelper);
            ConditionalProperty stored = dbHelper.getConditionalProperty(appId, property.userProperty.name);
            AppContext context = services;
            if (stored == null) {
                getLogger().warn.logPair(Logger.safeId(property.appId),
                        context.formatter.userPropertyName(property.userProperty.name),
                        "Conditional user property doesn't exist");
            } else {
                getLogger().debug.logPair(property.appId,
                        context.formatter.userPropertyName(property.userProperty.name),
                        "Removing conditional user property");
                EventDatabase removeDb = database;
                checkInitialized(removeDb);
                removeDb.deleteConditionalProperty(appId, property.userProperty.name);
                // Only an active conditional property has a matching user property row to delete.
                if (stored.active) {
                    EventDatabase userPropertyDb = database;
                    checkInitialized(userPropertyDb);
                    userPropertyDb.deleteUserProperty(appId, property.userProperty.name);
                }
                RawEvent clearEvent = property.clearEvent;
                if (clearEvent != null) {
                    BundleHolder params = clearEvent.params;
                    Bundle bundle = params != null ? params.toBundle() : null;
                    // The clear event takes its origin from the stored row, not from the caller's
                    // property. It runs inside this transaction, so a failure there rolls back the
                    // deletes.
                    RawEvent event = getUtils().createEvent(clearEvent.name, bundle, stored.origin,
                            clearEvent.timestamp, true);
                    Guards.checkNotNull(event);
                    processEvent(event, metadata);
                }
            }
            EventDatabase commitDb = database;
            checkInitialized(commitDb);
            commitDb.setTransactionSuccessful();
        } catch (Throwable error) {
            // endTransaction must run exactly once on either path. Reaching it without
            // setTransactionSuccessful rolls back every write since beginTransaction.
            EventDatabase db2 = database;
            checkInitialized(db2);
            db2.endTransaction();
            throw error;
        }
        EventDatabase db3 = database;
        checkInitialized(db3);
        db3.endTransaction();
    }

    public final void removeUserProperty(String name, AppMetadata metadata) {
        getExecutor().verifyThread();
        ensureInitialized();
        if (!hasAppIdentity(metadata)) {
            return;
        }
        if (!metadata.enabled) {
            upsertAppInfo(metadata);
            return;
        }
        boolean npa = "_npa".equals(name);
        Boolean manifestNpa = metadata.manifestNpa;
        // "_npa" is deleted only when the manifest gives no value. Otherwise it is reset from the
        // manifest rather than removed.
        if (!npa || manifestNpa == null) {
            Logger logger = getLogger();
            AppContext context = services;
            String displayName = context.formatter.userPropertyName(name);
            logger.debug.logValue(displayName, "Removing user property");
            EventDatabase db = database;
            checkInitialized(db);
            db.beginTransaction();
            try {
                upsertAppInfo(metadata);
                boolean idUser = "_id".equals(name);
                String appId = metadata.appId;
                // Removing "_id" also removes "_lair" in the same transaction.
                if (idUser) {
                    EventDatabase db1 = database;
                    checkInitialized(db1);
                    Guards.checkNotNull(appId);
                    db1.deleteUserProperty(appId, "_lair");
                }
                EventDatabase db2 = database;
                checkInitialized(db2);
                Guards.checkNotNull(appId);
                db2.deleteUserProperty(appId, name);
                EventDatabase db3 = database;
                checkInitialized(db3);
                db3.setTransactionSuccessful();
                Logger logger2 = getLogger();
                logger2.debug.logValue(context.formatter.userPropertyName(name),
                        "User property removed");
            } catch (Throwable error) {
                EventDatabase db4 = database;
                checkInitialized(db4);
                db4.endTransaction();
                throw error;
            }
            db = database;
            checkInitialized(db);
            db.endTransaction();
            return;
        }
        getLogger().debug.log("Falling back to manifest metadata value for ad personalization");
        ((DefaultClock) getClock()).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // The manifest flag is stored as 1 for true and 0 for false, with origin "auto" and the
        // current system time.
        Long value = manifestNpa.booleanValue() ? 1L : 0L;
        UserPropertyInput userProp = new UserPropertyInput(currentTimeMillis, value, "_npa", "auto");
        setUserProperty(userProp, metadata);
    }

    public final void resetAnalyticsData(AppMetadata metadata) {
        // The snapshot is taken before the tables are wiped, so it outlives the reset.
        if (conditionalProperties != null) {
            conditionalPropertiesSnapshot = new ArrayList<>();
            conditionalPropertiesSnapshot.addAll(conditionalProperties);
        }
        EventDatabase db = database;
        checkInitialized(db);
        AppContext context = db.context;
        String appId = metadata.appId;
        Guards.checkNotNull(appId);
        Guards.checkNotEmpty(appId);
        db.assertOnWorkerThread();
        db.assertInitialized();
        try {
            SQLiteDatabase sqlite = db.getWritableDatabase();
            String[] args = {appId};
            // Ten tables are cleared for this app id without a surrounding transaction here. The
            // total only feeds the log, e.g. 1 app row, 3 events and 2 attributes give 6. A
            // SQLiteException partway skips the remaining deletes and is logged, not thrown.
            int deleted = sqlite.delete("apps", "app_id=?", args) + sqlite.delete("events", "app_id=?", args)
                    + sqlite.delete("user_attributes", "app_id=?", args)
                    + sqlite.delete("conditional_properties", "app_id=?", args)
                    + sqlite.delete("raw_events", "app_id=?", args)
                    + sqlite.delete("raw_events_metadata", "app_id=?", args) + sqlite.delete("queue", "app_id=?", args)
                    + sqlite.delete("audience_filter_values", "app_id=?", args)
                    + sqlite.delete("main_event_params", "app_id=?", args)
                    + sqlite.delete("default_event_params", "app_id=?", args);
            if (deleted > 0) {
                Logger logger = context.logger;
                AppContext.ensureReady(logger);
                logger.verbose.logPair(appId, deleted, "Reset analytics data. app, records");
            }
        } catch (SQLiteException e) {
            Logger logger = context.logger;
            AppContext.ensureReady(logger);
            logger.error.logPair(Logger.safeId(appId), e, "Error resetting analytics data. appId, error");
        }
        // The app is restarted only when measurement is enabled. A disabled app is left with no
        // rows at all.
        if (metadata.enabled) {
            restartApp(metadata);
        }
    }

    public final void storeConsent(String appId, ConsentSettings settings) {
        getExecutor().verifyThread();
        ensureInitialized();
        // The cache is updated before the write, so it keeps the new settings even when the insert
        // fails below.
        consentCache.put(appId, settings);
        EventDatabase db = database;
        checkInitialized(db);
        AppContext context = db.context;
        Guards.checkNotNull(appId);
        db.assertOnWorkerThread();
        db.assertInitialized();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("consent_state", settings.encode());
        try {
            // 5: replace an existing row on conflict
            if (db.getWritableDatabase().insertWithOnConflict("consent_settings", null, values, 5) == -1L) {
                Logger logger = context.logger;
                AppContext.ensureReady(logger);
                logger.error.logValue(Logger.safeId(appId), "Failed to insert/update consent setting (got -1). appId");
            }
        } catch (SQLiteException e) {
            Logger logger = context.logger;
            AppContext.ensureReady(logger);
            logger.error.logPair(Logger.safeId(appId), e, "Error storing consent setting. appId, error");
        }
    }

    public final void setConditionalUserProperty(ConditionalProperty property, AppMetadata metadata) {
        Guards.checkNotNull(property);
        Guards.checkNotEmpty(property.appId);
        Guards.checkNotNull(property.origin);
        Guards.checkNotNull(property.userProperty);
        Guards.checkNotEmpty(property.userProperty.name);
        getExecutor().verifyThread();
        ensureInitialized();
        if (!hasAppIdentity(metadata)) {
            return;
        }
        if (!metadata.enabled) {
            upsertAppInfo(metadata);
            return;
        }
        // The caller's object is copied so that the merge below never changes it. Activity is
        // always recomputed from the stored row and the trigger name.
        ConditionalProperty copy = new ConditionalProperty(property);
        boolean activatedNow = false;
        copy.active = false;
        EventDatabase db = database;
        checkInitialized(db);
        db.beginTransaction();
        try {
            EventDatabase lookupDb = database;
            checkInitialized(lookupDb);
            String appId = copy.appId;
            Guards.checkNotNull(appId);
            ConditionalProperty stored = lookupDb.getConditionalProperty(appId, copy.userProperty.name);
            AppContext context = services;
            if (stored != null && !stored.origin.equals(copy.origin)) {
                getLogger().warn.logTriple(
                        "Updating a conditional user property with different origin. name, origin, origin (from DB)",
                        context.formatter.userPropertyName(copy.userProperty.name), copy.origin, stored.origin);
            }
            // An already active property keeps its stored origin, creation time, trigger settings
            // and set timestamp. Only the value is taken from the caller, so an update neither
            // re-fires the triggered event nor restarts its timing.
            if (stored != null && stored.active) {
                copy.origin = stored.origin;
                copy.creationTimestamp = stored.creationTimestamp;
                copy.triggerTimeout = stored.triggerTimeout;
                copy.triggerEventName = stored.triggerEventName;
                copy.triggeredEvent = stored.triggeredEvent;
                copy.active = true;
                UserPropertyInput input = copy.userProperty;
                String propertyName = input.name;
                long timestamp = stored.userProperty.setTimestamp;
                Object value = input.getValue();
                String origin = stored.userProperty.origin;
                copy.userProperty = new UserPropertyInput(timestamp, value, propertyName, origin);
            } else if (TextUtils.isEmpty(copy.triggerEventName)) {
                UserPropertyInput input = copy.userProperty;
                String propertyName = input.name;
                long timestamp = copy.creationTimestamp;
                Object value = input.getValue();
                String origin = copy.userProperty.origin;
                copy.userProperty = new UserPropertyInput(timestamp, value, propertyName, origin);
                copy.active = true;
                activatedNow = true;
            }
            if (copy.active) {
                UserPropertyInput input = copy.userProperty;
                String propertyAppId = copy.appId;
                Guards.checkNotNull(propertyAppId);
                String origin = copy.origin;
                String propertyName = input.name;
                long timestamp = input.setTimestamp;
                Object value = input.getValue();
                Guards.checkNotNull(value);
                UserPropertyRecord record = new UserPropertyRecord(propertyAppId, origin, propertyName, timestamp, value);
                Object recordValue = record.value;
                String recordName = record.name;
                EventDatabase propertyDb = database;
                checkInitialized(propertyDb);
                // A false result means the active property limit was reached. The conditional row
                // is still written below.
                if (propertyDb.upsertUserProperty(record)) {
                    getLogger().debug.logTriple("User property updated immediately", copy.appId,
                            context.formatter.userPropertyName(recordName), recordValue);
                } else {
                    getLogger().error.logTriple("(2)Too many active user properties, ignoring",
                            Logger.safeId(copy.appId), context.formatter.userPropertyName(recordName), recordValue);
                }
                // The triggered event is logged only on this first activation, never when an
                // active property is updated.
                if (activatedNow) {
                    RawEvent triggeredEvent = copy.triggeredEvent;
                    if (triggeredEvent != null) {
                        long creationTimestamp = copy.creationTimestamp;
                        processEvent(new RawEvent(triggeredEvent, creationTimestamp), metadata);
                    }
                }
            }
            EventDatabase conditionalDb = database;
            checkInitialized(conditionalDb);
            // Failing this upsert is logged only; the transaction still commits the user property
            // written above.
            if (conditionalDb.upsertConditionalProperty(copy)) {
                getLogger().debug.logTriple("Conditional property added", copy.appId,
                        context.formatter.userPropertyName(copy.userProperty.name), copy.userProperty.getValue());
            } else {
                getLogger().error.logTriple("Too many conditional properties, ignoring",
                        Logger.safeId(copy.appId), context.formatter.userPropertyName(copy.userProperty.name),
                        copy.userProperty.getValue());
            }
            EventDatabase commitDb = database;
            checkInitialized(commitDb);
            commitDb.setTransactionSuccessful();
        } catch (Throwable error) {
            EventDatabase db2 = database;
            checkInitialized(db2);
            db2.endTransaction();
            throw error;
        }
        EventDatabase db3 = database;
        checkInitialized(db3);
        db3.endTransaction();
    }

    public final void setUserProperty(UserPropertyInput property, AppMetadata metadata) {
        getExecutor().verifyThread();
        ensureInitialized();
        if (!hasAppIdentity(metadata)) {
            return;
        }
        if (!metadata.enabled) {
            upsertAppInfo(metadata);
            return;
        }
        int nameError = getUtils().validateUserPropertyName(property.name);
        v1 handler = this.callbackHandler;
        String name = property.name;
        if (nameError != 0) {
            getUtils();
            getConfig();
            // Errors report the name cut to 24 characters, plus the full name length; a null name
            // counts as 0.
            String truncated = MeasurementUtils.truncate(name, 24, true);
            int length = name != null ? name.length() : 0;
            getUtils();
            MeasurementUtils.reportError(handler, metadata.appId, nameError, "_ev", truncated, length);
            return;
        }
        int valueError = getUtils().validateUserPropertyValue(property.getValue(), name);
        if (valueError != 0) {
            getUtils();
            getConfig();
            String truncated = MeasurementUtils.truncate(name, 24, true);
            Object value = property.getValue();
            // Only string values contribute a length to the error report. Any other type reports
            // 0.
            int length = value != null && (value instanceof String || value instanceof CharSequence)
                    ? value.toString().length() : 0;
            getUtils();
            MeasurementUtils.reportError(handler, metadata.appId, valueError, "_ev", truncated, length);
            return;
        }
        Object normalized = getUtils().normalizeUserPropertyValue(property.getValue(), name);
        // A value that cannot be normalized is dropped without an error report.
        if (normalized == null) {
            return;
        }
        boolean isSessionId = "_sid".equals(name);
        String appId = metadata.appId;
        if (isSessionId) {
            long timestamp = property.setTimestamp;
            String origin = property.origin;
            Guards.checkNotNull(appId);
            EventDatabase db = database;
            checkInitialized(db);
            UserPropertyRecord sessionNumber = db.getUserProperty(appId, "_sno");
            long lastSessionNumber;
            if (sessionNumber != null && sessionNumber.value instanceof Long) {
                lastSessionNumber = (Long) sessionNumber.value;
            } else {
                if (sessionNumber != null) {
                    getLogger().warn.logValue(sessionNumber.value,
                            "Retrieved last session number from database does not contain a valid (long) value");
                }
                EventDatabase statsDb = database;
                checkInitialized(statsDb);
                EventStats sessionStats = statsDb.getEventStats(appId, "_s");
                if (sessionStats != null) {
                    Logger logger = getLogger();
                    lastSessionNumber = sessionStats.count;
                    logger.verbose.logValue(lastSessionNumber, "Backfill the session number. Last used session number");
                } else {
                    lastSessionNumber = 0L;
                }
            }
            // The session number is one past the last stored "_sno", e.g. 4 becomes 5. With no
            // usable "_sno" it is backfilled from the "_s" event count, e.g. 7 becomes 8, and with
            // neither it starts at 1.
            Long nextSessionNumber = lastSessionNumber + 1L;
            // This recursive call stores "_sno" in its own transaction, which has already ended
            // before this call opens its transaction for "_sid".
            setUserProperty(new UserPropertyInput(timestamp, nextSessionNumber, "_sno", origin), metadata);
        }
        Guards.checkNotNull(appId);
        String origin = property.origin;
        Guards.checkNotNull(origin);
        UserPropertyRecord record = new UserPropertyRecord(appId, origin, property.name, property.setTimestamp, normalized);
        Logger logger = getLogger();
        AppContext context = services;
        String recordName = record.name;
        String displayName = context.formatter.userPropertyName(recordName);
        logger.verbose.logPair(displayName, normalized, "Setting user property");
        EventDatabase db = database;
        checkInitialized(db);
        db.beginTransaction();
        try {
            boolean isId = "_id".equals(recordName);
            Object value = record.value;
            if (isId) {
                EventDatabase idDb = database;
                checkInitialized(idDb);
                UserPropertyRecord existing = idDb.getUserProperty(appId, "_id");
                // "_lair" is dropped only when "_id" changes to a different value. Setting the
                // same id again keeps it. value is non-null here because a null normalized value
                // returned earlier.
                if (existing != null && !value.equals(existing.value)) {
                    EventDatabase lairDb = database;
                    checkInitialized(lairDb);
                    lairDb.deleteUserProperty(appId, "_lair");
                }
            }
            upsertAppInfo(metadata);
            EventDatabase propertyDb = database;
            checkInitialized(propertyDb);
            boolean stored = propertyDb.upsertUserProperty(record);
            EventDatabase commitDb = database;
            checkInitialized(commitDb);
            // The transaction is marked successful before the limit check, so the app info upsert
            // and any "_lair" delete still commit when the property itself was refused.
            commitDb.setTransactionSuccessful();
            if (!stored) {
                getLogger().error.logPair(context.formatter.userPropertyName(recordName), value,
                        "Too many unique user properties are set. Ignoring user property");
                getUtils();
                // Error code 9 tells the handler that the unique user property limit was hit.
                MeasurementUtils.reportError(handler, metadata.appId, 9, null, null, 0);
            }
        } catch (Throwable error) {
            EventDatabase db2 = database;
            checkInitialized(db2);
            db2.endTransaction();
            throw error;
        }
        EventDatabase db3 = database;
        checkInitialized(db3);
        db3.endTransaction();
    }
}
