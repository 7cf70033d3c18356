// Stand-in for the measurement interpreter's object value (com.google.android.gms.internal.measurement.OooOo00_2): named properties.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class OooOo00_2 extends o000oOoO_2 {
    private final Map<String, o000oOoO_2> properties = new HashMap<>();

    public OooOo00_2() {
        super("[object Object]");
    }

    public boolean OooOO0(String name) {
        return properties.containsKey(name);
    }

    public o000oOoO_2 o0OoOo0(String name) {
        return properties.get(name);
    }
}
