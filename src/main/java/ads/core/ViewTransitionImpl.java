/*
 * Overrides the alpha, visibility, matrix and bounds operations to call the platform View methods
 * directly, without flag checks or NoSuchMethodError handling. A missing method therefore
 * propagates to the caller, and the superclasses' static flags are neither read nor changed here.
 */
package ads.core;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionImpl extends ViewVisibilityHelper {

    @Override
    public final void setViewAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void setViewVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final float getViewAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void mapMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void mapMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void setViewBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
