// Stand-in for Google DataTransport's payload encoding (renamed piece); named only by EventStore.
package encoding;

public final class PayloadEncoding {
}
