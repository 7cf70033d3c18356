package app.ui.ad;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a nested ad binding and a list under one root.
 */
public final class RecyclerAdBinding implements ViewBinding {
    @NonNull
    public final AdmobNativeBinding adContent;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConstraintLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * adContent is a nested binding, not a view; its own root is its top ad view.
     */
    public RecyclerAdBinding(@NonNull ConstraintLayout root, @NonNull AdmobNativeBinding adContent, @NonNull RecyclerView list) {
        this.root = root;
        this.adContent = adContent;
        this.list = list;
    }
}
