/*
 * Inflates one server row, optionally adds it to a parent, then looks up the selection mark, name
 * and flag in that order, and either builds the binding or throws for the first missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.your.faster.vpn.safeApp.R;

/**
 * Binding for a server row: its flag, its name and the selection mark.
 */
public final class ItemListServerBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView state;

    @NonNull
    public final AppCompatImageView countryFlag;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final ConstraintLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Parameters run selection mark, name, flag. Mark and flag share a type, so swapping them
     * compiles silently and binds the wrong images.
     */
    public ItemListServerBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView state, @NonNull TextView countryName, @NonNull AppCompatImageView countryFlag) {
        this.root = root;
        this.state = state;
        this.countryName = countryName;
        this.countryFlag = countryFlag;
    }

    /**
     * parent may be null only when attachToParent is false; with true it must be non-null, since
     * addView is called on it.
     */
    @NonNull
    public static ItemListServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the row's root take layout params from it, while attaching is left
        // to the flag below.
        View view = inflater.inflate(R.layout.item_list_server, parent, false);
        if (attachToParent) {
            // Attachment happens before the view lookups, so a row with a missing view is already
            // added to parent when the exception is thrown.
            parent.addView(view);
        }
        // id tracks the lookup in progress, so the throw names the first missing view.
        int id = R.id.state;
        AppCompatImageView state = ViewBindings.findChildViewById(view, id);
        if (state != null) {
            id = R.id.countryName;
            TextView countryName = ViewBindings.findChildViewById(view, id);
            if (countryName != null) {
                id = R.id.countryFlag;
                AppCompatImageView countryFlag = ViewBindings.findChildViewById(view, id);
                if (countryFlag != null) {
                    return new ItemListServerBinding((ConstraintLayout) view, state, countryName, countryFlag);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
