// Stand-in for the Google Mobile Ads overlay touch watcher (util.TouchEventHandler): keeps the
// overlay's content description (data, base URL, MIME type) and counts the taps it sees.
package util;

import android.content.Context;
import android.view.MotionEvent;

public final class TouchEventHandler {
    public final Context context;
    public String data;
    public String baseUrl;
    public String mimeType;
    public int tapCount;
    public long lastTapTime;

    public TouchEventHandler(Context context) {
        this.context = context;
    }

    public void handleTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            tapCount++;
            lastTapTime = event.getEventTime();
        }
    }
}
