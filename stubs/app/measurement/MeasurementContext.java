package app.measurement;

// Stand-in for a class of Google's measurement service that this copy of it names but does not hold:
// the service side that runs requests on its EventProcessor.
public class MeasurementContext {
    public final EventProcessor processor;

    public MeasurementContext(EventProcessor eventProcessor) {
        this.processor = eventProcessor;
    }
}
