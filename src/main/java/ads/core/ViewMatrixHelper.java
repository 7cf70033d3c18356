/*
 * Maps a Matrix between a view's local and global coordinates with the platform transform methods.
 * Each direction has its own static flag, which is cleared on NoSuchMethodError. Once a flag is
 * cleared, calls for that direction return without changing the matrix.
 */
package ads.core;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewMatrixHelper extends ViewAlphaHelper {
    /**
     * Separate flags keep one direction working when only the other method is missing.
     */
    public static boolean useTransformMatrixToGlobal = true;
    public static boolean useTransformMatrixToLocal = true;

    @SuppressLint("NewApi")
    public void mapMatrixToGlobal(View view, Matrix matrix) {
        if (useTransformMatrixToGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (final NoSuchMethodError e) {
                useTransformMatrixToGlobal = false;
            }
        }
    }

    @SuppressLint("NewApi")
    public void mapMatrixToLocal(View view, Matrix matrix) {
        if (useTransformMatrixToLocal) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (final NoSuchMethodError e) {
                useTransformMatrixToLocal = false;
            }
        }
    }
}
