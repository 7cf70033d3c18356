// Stand-in for Google DataTransport's dropped-event reasons (app.message.Messages).
package app.message;

public final class Messages {
    private Messages() {
    }

    public enum Kind {
        MESSAGE_TOO_OLD
    }
}
