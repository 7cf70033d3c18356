package app.ui.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the result screen: the state image, its text and the timer under one root.
 */
public final class ActivityResultBinding implements ViewBinding {
    @NonNull
    public final ImageView state;

    @NonNull
    public final TextView timeCount;

    @NonNull
    public final TextView text;

    @NonNull
    public final ConstraintLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Text comes before timeCount. Both are TextViews, so swapping them compiles and binds the wrong
     * text.
     */
    public ActivityResultBinding(@NonNull ConstraintLayout root, @NonNull ImageView state, @NonNull TextView text, @NonNull TextView timeCount) {
        this.root = root;
        this.state = state;
        this.text = text;
        this.timeCount = timeCount;
    }
}
