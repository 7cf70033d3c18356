/*
 * Outline provider giving the target a rounded rectangle that covers its current width and height.
 */
package widgetsupport;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.example.your.link.widget.RoundImageView;

/**
 * Outline of a RoundImageView: its bounds with the view's corner radius.
 */
public final class RoundImageOutlineProvider extends ViewOutlineProvider {
    public final RoundImageView view;

    public RoundImageOutlineProvider(RoundImageView view) {
        this.view = view;
    }

    @Override
    public final void getOutline(View target, Outline outline) {
        // The corner radius is taken from the held RoundImageView on every call, not stored here.
        outline.setRoundRect(0, 0, target.getWidth(), target.getHeight(), view.cornerRadius);
    }
}
