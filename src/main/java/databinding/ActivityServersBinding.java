/*
 * Inflates the server screen layout, looks up the ad container and the list by id, and builds the
 * binding from the root, a nested ad binding and the RecyclerView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.ad.AdmobNativeBinding;

import com.your.faster.vpn.safeApp.R;

/**
 * Binding with a nested ad binding and a list under one root.
 */
public final class ActivityServersBinding implements ViewBinding {
    @NonNull
    public final AdmobNativeBinding admobNativeAdContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * admobNativeAdContainer is a nested binding, not a view; its own root is its top ad view.
     */
    public ActivityServersBinding(@NonNull ConstraintLayout root, @NonNull AdmobNativeBinding admobNativeAdContainer, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.admobNativeAdContainer = admobNativeAdContainer;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityServersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached.
        View view = inflater.inflate(R.layout.activity_servers, null, false);
        // id always holds the id being looked up, so the single throw below names the first view
        // found missing: the ad container's id if that lookup failed, otherwise the list's.
        int id = R.id.admobNativeAdContainer;
        View admobNativeAdContainer = ViewBindings.findChildViewById(view, id);
        if (admobNativeAdContainer != null) {
            id = R.id.recyclerView;
            // Looked up only once the ad container was found.
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // Both lookups succeeded; the root must be a ConstraintLayout or the cast throws.
                return new ActivityServersBinding((ConstraintLayout) view, AdmobNativeBinding.bind(admobNativeAdContainer), recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
