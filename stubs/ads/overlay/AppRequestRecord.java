// Stand-in for the Google Mobile Ads overlay close button (ads.overlay.AppRequestRecord): a frame
// holding the button view.
package ads.overlay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public final class AppRequestRecord extends FrameLayout {
    public final View childView;

    public AppRequestRecord(Context context) {
        super(context);
        childView = new ImageButton(context);
        addView(childView);
    }
}
