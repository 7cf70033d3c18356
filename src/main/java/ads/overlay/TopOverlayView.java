/*
 * An OverlayLayoutBase subtype that only builds the base with the activity.
 */
package ads.overlay;

import android.app.Activity;

public final class TopOverlayView extends OverlayLayoutBase {
	public TopOverlayView(final Activity activity) {
		super(activity);
	}
}
