/*
 * Gives a view's outline as a rounded rectangle over its full current size.
 */
package widgetsupport;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.example.your.link.widget.LoadingView;

/**
 * Outline of a LoadingView: its bounds with the view's corner radius.
 */
public final class LoadingOutlineProvider extends ViewOutlineProvider {
    public final LoadingView view;

    public LoadingOutlineProvider(LoadingView view) {
        this.view = view;
    }

    @Override
    public final void getOutline(View target, Outline outline) {
        // The radius comes from the held LoadingView each time, so the outline follows its current
        // cornerRadius.
        outline.setRoundRect(0, 0, target.getWidth(), target.getHeight(), view.cornerRadius);
    }
}
