package app.measurement;

// Stand-in for an interface of Google's measurement service that this copy of it names but does not hold:
// supplies the value of one configuration flag.
public interface ValueSupplier {
    Object supplyValue();
}
