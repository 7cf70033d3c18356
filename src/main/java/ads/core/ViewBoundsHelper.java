/*
 * Sets all four view edges in one platform call. Once a NoSuchMethodError clears the static flag,
 * this and later calls leave the bounds unchanged.
 */
package ads.core;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsHelper extends ViewMatrixHelper {
    public static boolean useSetLeftTopRightBottom = true;

    @SuppressLint("NewApi")
    public void setViewBounds(View view, int left, int top, int right, int bottom) {
        if (useSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (final NoSuchMethodError e) {
                useSetLeftTopRightBottom = false;
            }
        }
    }
}
