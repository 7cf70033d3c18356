/*
 * Detaches the client's web view from its ViewGroup parent, recording the parent, the child index,
 * the layout params and the context. These recorded values are enough to reinsert the view at the
 * same slot. A web view with no ViewGroup parent raises an OverlayException.
 */
package ads.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.jy;

public final class WebViewPlaceholder {
	public final Context context;
	public final ViewGroup.LayoutParams layoutParams;
	public final ViewGroup parent;
	public final int index;

	public WebViewPlaceholder(final jy webViewFromClient) throws OverlayException {
		this.layoutParams = webViewFromClient.getLayoutParams();
		final ViewParent viewParent = webViewFromClient.getParent();
		this.context = webViewFromClient.OoooOOO();
		if (viewParent != null && viewParent instanceof ViewGroup) {
			this.parent = (ViewGroup) viewParent;
			// The index is read before removeView, because after removal indexOfChild would return
			// -1.
			this.index = this.parent.indexOfChild(webViewFromClient.OooOo());
			this.parent.removeView(webViewFromClient.OooOo());
			webViewFromClient.o0000O00(true);
			return;
		}
		// Reached when the parent is null or is not a ViewGroup; layoutParams and context have
		// been read by then, but the view stays attached.
		throw new OverlayException("Could not get the parent of the WebView for an overlay.");
	}
}
