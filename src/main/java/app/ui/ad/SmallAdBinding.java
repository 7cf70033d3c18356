package app.ui.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a small ad layout with an icon, a title and a body under one root.
 */
public final class SmallAdBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Title comes before body. Both are TextViews, so swapping them compiles and binds the wrong
     * text.
     */
    public SmallAdBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView body) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.body = body;
    }
}
