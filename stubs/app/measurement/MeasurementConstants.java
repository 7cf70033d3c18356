// Stand-in for the measurement service's flag list, with the one member AdDebugUtils' flag
// supplier reads (the list of flags).
package app.measurement;

import java.util.List;

public final class MeasurementConstants {
    public static List entries;
}
