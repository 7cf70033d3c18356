package app.support;

public final class SupportException extends Exception {
    public SupportException(String str) {
        super(str);
    }

    /**
     * Keeps the cause for stack traces.
     */
    public SupportException(String str, Exception exc) {
        super(str, exc);
    }
}
