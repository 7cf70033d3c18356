/*
 * Single-method callback whose onResult takes no arguments and returns nothing.
 */
package ads.overlay;

public interface OverlayCallback {
	void onResult();
}
