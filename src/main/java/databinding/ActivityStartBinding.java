/*
 * Builds the start screen binding: inflate inflates the layout unattached and hands the view to
 * bind, which looks up the loading bar and fails at once if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.your.link.widget.LoadingView;
import com.your.faster.vpn.safeApp.R;

/**
 * Binding for the start screen: a root holding the loading bar.
 */
public final class ActivityStartBinding implements ViewBinding {
    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final ConstraintLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * The root comes first, then the loading bar.
     */
    public ActivityStartBinding(@NonNull ConstraintLayout root, @NonNull LoadingView loadingView) {
        this.root = root;
        this.loadingView = loadingView;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's root view itself, which bind
        // then takes as the root.
        return bind(inflater.inflate(R.layout.activity_start, null, false));
    }

    /**
     * Also usable on a view inflated elsewhere; view must be a ConstraintLayout, since it is cast
     * as the root.
     */
    @NonNull
    public static ActivityStartBinding bind(@NonNull View view) {
        LoadingView loadingView = ViewBindings.findChildViewById(view, R.id.loadingView);
        if (loadingView == null) {
            // The message carries the resource name of the missing id rather than its number.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.loadingView));
        }
        return new ActivityStartBinding((ConstraintLayout) view, loadingView);
    }
}
