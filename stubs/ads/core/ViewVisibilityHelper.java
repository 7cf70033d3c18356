// Stand-in for the transition library's API-23 view helper (the base of ViewTransitionImpl): sets a
// view's transition visibility, falling back to the view-flags field.
package ads.core;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewVisibilityHelper extends ViewBoundsHelper {
    public static boolean useSetTransitionVisibility = true;

    @SuppressLint("NewApi")
    public void setViewVisibility(View view, int visibility) {
        if (useSetTransitionVisibility) {
            try {
                view.setTransitionVisibility(visibility);
                return;
            } catch (final NoSuchMethodError e) {
                useSetTransitionVisibility = false;
            }
        }
        setViewFlags(view, visibility);
    }
}
