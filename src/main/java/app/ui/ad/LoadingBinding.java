package app.ui.ad;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.your.link.widget.LoadingView;

/**
 * Binding for a loading layout: a root holding a single spinner.
 */
public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final LoadingView spinner;

    @NonNull
    public final ConstraintLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * The root comes first, then the spinner.
     */
    public LoadingBinding(@NonNull ConstraintLayout root, @NonNull LoadingView spinner) {
        this.root = root;
        this.spinner = spinner;
    }
}
