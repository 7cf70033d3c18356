/*
 * A RelativeLayout that passes each touch it intercepts to a TouchEventHandler, set up with data,
 * base URL and MIME type, unless interceptBlocked is set.
 */
package ads.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import util.TouchEventHandler;

public final class OverlayTouchLayout extends RelativeLayout {
	public final TouchEventHandler touchHandler;
	public boolean interceptBlocked;

	public OverlayTouchLayout(final Activity context, final String data, final String baseUrl, final String mimeType) {
		super(context);
		this.touchHandler = new TouchEventHandler(context);
		this.touchHandler.data = data;
		this.touchHandler.baseUrl = baseUrl;
		this.touchHandler.mimeType = mimeType;
	}

	@Override
	public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
		if (!this.interceptBlocked) {
			this.touchHandler.handleTouchEvent(motionEvent);
		}
		// Returning false never takes over the gesture, so child views still receive each event
		// after the handler has seen it.
		return false;
	}
}
