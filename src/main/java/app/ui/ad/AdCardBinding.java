package app.ui.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for an ad card. It only holds view references and does no lookups or null checks of
 * its own.
 */
public final class AdCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AdmobNativeBinding adContent;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView headline;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final AppCompatImageView image1;

    @NonNull
    public final AppCompatImageView image2;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView mediaImage;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ConstraintLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        // The outer root layout is returned here, not the inner container.
        return root;
    }

    /**
     * The parameter order differs from the field order. Several parameters share a type, so
     * arguments passed in the wrong position still compile but bind the wrong views.
     */
    public AdCardBinding(@NonNull ConstraintLayout root, @NonNull AdmobNativeBinding adContent, @NonNull AppCompatImageView badgeImage, @NonNull AppCompatImageView image1, @NonNull ImageView iconImage, @NonNull TextView headline, @NonNull AppCompatImageView image2, @NonNull TextView bodyText, @NonNull View divider, @NonNull ConstraintLayout container, @NonNull AppCompatImageView mediaImage, @NonNull ImageView thumbnail) {
        this.root = root;
        this.adContent = adContent;
        this.badgeImage = badgeImage;
        this.image1 = image1;
        this.iconImage = iconImage;
        this.headline = headline;
        this.image2 = image2;
        this.bodyText = bodyText;
        this.divider = divider;
        this.container = container;
        this.mediaImage = mediaImage;
        this.thumbnail = thumbnail;
    }
}
