/*
 * Checked exception carrying a message and, optionally, the exception that caused it.
 */
package app.support;

public final class SupportException extends Exception {
    public SupportException(String message) {
        super(message);
    }

    public SupportException(String message, Exception cause) {
        super(message, cause);
    }
}
