/*
 * Sets and reads a view's alpha through the transition-alpha methods while they are available,
 * falling back to plain alpha. The static flag is cleared on the first NoSuchMethodError, so later
 * calls from every instance go straight to the fallback.
 */
package ads.core;

import android.annotation.SuppressLint;
import android.view.View;

import app.crypto.CoroutineHelpers;

public class ViewAlphaHelper extends CoroutineHelpers {
    public static boolean useSetTransitionAlpha = true;

    @SuppressLint("NewApi")
    public void setViewAlpha(View view, float alpha) {
        if (useSetTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                // Returning here leaves plain alpha untouched.
                return;
            } catch (final NoSuchMethodError e) {
                useSetTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }

    @SuppressLint("NewApi")
    public float getViewAlpha(View view) {
        if (useSetTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (final NoSuchMethodError e) {
                useSetTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }
}
