/*
 * Supplies a rounded-rectangle outline for a view, sized to the target's current width and height.
 */
package widgetsupport;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.example.your.link.widget.AdmobNativeAdView;

/**
 * Outline of a AdmobNativeAdView: its bounds with the view's corner radius.
 */
public final class AdmobOutlineProvider extends ViewOutlineProvider {
    public final AdmobNativeAdView view;

    public AdmobOutlineProvider(AdmobNativeAdView view) {
        this.view = view;
    }

    @Override
    public final void getOutline(View target, Outline outline) {
        // The corner radius is read from the held view on each call, not cached.
        outline.setRoundRect(0, 0, target.getWidth(), target.getHeight(), view.cornerRadius);
    }
}
