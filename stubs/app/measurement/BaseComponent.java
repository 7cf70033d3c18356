package app.measurement;

// Stand-in for a class of Google's measurement service that this copy of it names but does not hold:
// the base of every component, holding the service core it belongs to.
public class BaseComponent {
    public final MeasurementCore core;

    public BaseComponent(MeasurementCore core) {
        this.core = core;
    }
}
