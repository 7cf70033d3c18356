/*
 * Outline provider giving the target a rounded rectangle that covers its current width and height.
 */
package widgetsupport;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.example.your.link.widget.RoundTextView;

/**
 * Outline of a RoundTextView: its bounds with the view's corner radius.
 */
public final class RoundTextOutlineProvider extends ViewOutlineProvider {
    public final RoundTextView view;

    public RoundTextOutlineProvider(RoundTextView view) {
        this.view = view;
    }

    @Override
    public final void getOutline(View target, Outline outline) {
        // The corner radius is taken from the held RoundTextView on every call, not stored here.
        outline.setRoundRect(0, 0, target.getWidth(), target.getHeight(), view.cornerRadius);
    }
}
