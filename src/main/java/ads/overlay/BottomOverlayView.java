/*
 * An OverlayLayoutBase subtype that only builds the base with the activity.
 */
package ads.overlay;

import android.app.Activity;

public final class BottomOverlayView extends OverlayLayoutBase {
	public BottomOverlayView(final Activity activity) {
		super(activity);
	}
}
