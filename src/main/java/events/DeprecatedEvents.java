/*
 * Keeps a deprecation list read from stored config JSON and uses it to drop events. load() parses
 * the config for the current session id: names flagged as wholly deprecated go into the shared
 * deprecatedNames set, and every other entry becomes a DeprecatedEvent in the shared events list,
 * holding its deprecated parameter names. filter() then removes, in place, each event whose name
 * is in deprecatedNames, but only while enabled is true, so load() has to run first for it to drop
 * anything.
 */
package events;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import event.Event;

import session.SessionIds;

import config.ConfigResult;
import config.ConfigStore;
import config.JsonLists;

import kotlin.jvm.internal.Intrinsics;

import crash.CrashReporter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeprecatedEvents {
    public static boolean enabled;

    public static final DeprecatedEvents INSTANCE = new DeprecatedEvents();
    public static final ArrayList events = new ArrayList();
    public static final HashSet deprecatedNames = new HashSet();

    /**
     * Removes from the caller's own list through its iterator, which permits removal during the
     * walk; the parameter hides the static events field of the same name.
     */
    public static final void filter(ArrayList events) {
        if (CrashReporter.isCrashing(DeprecatedEvents.class)) return;
        try {
            Intrinsics.checkNotNullParameter(events, "events");
            if (!enabled) return;
            Iterator iterator = events.iterator();
            while (iterator.hasNext()) {
                Event event = (Event) iterator.next();
                if (deprecatedNames.contains(event.name)) {
                    iterator.remove();
                }
            }
        } catch (Throwable e) {
            CrashReporter.reportError(DeprecatedEvents.class, e);
        }
    }

    public final synchronized void load() {
        if (CrashReporter.isCrashing(this)) return;
        try {
            String sessionId = SessionIds.current();
            ConfigResult result = ConfigStore.load(sessionId, false);
            if (result == null) return;
            String json = result.json;
            // Null or empty JSON returns before anything is cleared, leaving both collections as
            // they were.
            if (json == null || json.length() <= 0) return;

            JSONObject eventsJson = new JSONObject(json);
            // Only the events list is reset here; names gathered by earlier loads stay in
            // deprecatedNames.
            events.clear();

            Iterator keys = eventsJson.keys();
            while (keys.hasNext()) {
                String name = (String) keys.next();
                JSONObject eventJson = eventsJson.getJSONObject(name);
                // getJSONObject throws for a value that is not an object, which ends the whole
                // load through the silent Exception catch below.
                if (eventJson == null) continue;
                // A deprecated event is dropped whole; otherwise only its listed params are deprecated
                if (eventJson.optBoolean("is_deprecated_event")) {
                    HashSet deprecatedNamesSet = deprecatedNames;
                    Intrinsics.checkNotNullExpressionValue(name, "key");
                    deprecatedNamesSet.add(name);
                } else {
                    JSONArray deprecatedParams = eventJson.optJSONArray("deprecated_param");
                    Intrinsics.checkNotNullExpressionValue(name, "key");
                    ArrayList params = new ArrayList();
                    DeprecatedEvent event = new DeprecatedEvent(name, params);
                    // For {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}, "a"
                    // goes into deprecatedNames and "b" becomes a DeprecatedEvent with params [x];
                    // without the array, params stays the empty list.
                    if (deprecatedParams != null) {
                        event.params = JsonLists.toStringList(deprecatedParams);
                    }
                    events.add(event);
                }
            }
        } catch (Exception ignored) {
        } catch (Throwable e) {
            CrashReporter.reportError(this, e);
        }
    }

    public static final class DeprecatedEvent {
        public final String name;
        public List<String> params;

        public DeprecatedEvent(String name, ArrayList params) {
            this.name = name;
            this.params = params;
        }
    }
}
