// Stand-in for the Facebook SDK's app event (event.Event): an event name and its parameters.
package event;

import org.json.JSONObject;

public final class Event {
    public final String name;
    public final JSONObject params;

    public Event(String name, JSONObject params) {
        this.name = name;
        this.params = params;
    }
}
