/*
 * Callback interface for overlay lifecycle events, back presses and a reason-coded close.
 */
package ads.overlay;

public interface OverlayListener {
	void onBackPressed();

	void onPause();

	void onResume();

	void onInitialized();

	void onCloseWithReason(int reason);

	void onOverlayOpened();
}
