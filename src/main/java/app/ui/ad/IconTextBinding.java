package app.ui.ad;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a row with an icon, a text and an arrow.
 */
public final class IconTextBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final AppCompatImageView icon;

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
     * Parameters run arrow, text, icon. Arrow and icon share a type, so swapping them compiles
     * silently and binds the wrong images.
     */
    public IconTextBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView arrow, @NonNull TextView text, @NonNull AppCompatImageView icon) {
        this.root = root;
        this.arrow = arrow;
        this.text = text;
        this.icon = icon;
    }
}
