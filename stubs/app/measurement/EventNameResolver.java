package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import callbacks.IndexedCallback;

public class EventNameResolver {

    public EventNameResolver(IndexedCallback p0) {
    }

    public Object resolveAlt(String p0) {
        return null;
    }

    public Object resolve(String p0) {
        return null;
    }

    public String userPropertyName(String p0) {
        return null;
    }

    public String formatEventName(String p0) {
        return null;
    }

    public String formatEvent(RawEvent p0) {
        return null;
    }

    public Object formatUserProperty(Object p0) {
        return null;
    }

    public String formatEvent(String p0) {
        return null;
    }
}
