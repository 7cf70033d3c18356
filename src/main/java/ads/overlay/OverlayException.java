/*
 * Checked exception for overlay setup failures, wrapping a cause or carrying a message.
 */
package ads.overlay;

public final class OverlayException extends Exception {
	public OverlayException(final Exception e) {
		super("Could not obtain webview for the overlay.", e);
	}

	public OverlayException(final String string) {
		super(string);
	}
}
