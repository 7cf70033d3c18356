/*
 * Inflates the home screen layout without a parent, looks up eleven child views by id, throws on
 * the first one that is absent, and builds a holder of typed fields from them. The ad container is
 * wrapped as a nested binding through AdmobNativeBinding.bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.ad.AdmobNativeBinding;

import com.your.faster.vpn.safeApp.R;

/**
 * View binding for the home screen. It only holds view references and does no lookups or null checks of
 * its own.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout proxyInfoContainer;

    @NonNull
    public final AdmobNativeBinding admobNativeAdContainer;

    @NonNull
    public final AppCompatImageView title;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final AppCompatImageView connect;

    @NonNull
    public final AppCompatImageView connectIndicator;

    @NonNull
    public final View guideView;

    @NonNull
    public final AppCompatImageView mediaImage;

    @NonNull
    public final ImageView state;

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
    public ActivityMainBinding(@NonNull ConstraintLayout root, @NonNull AdmobNativeBinding admobNativeAdContainer, @NonNull AppCompatImageView title, @NonNull AppCompatImageView connect, @NonNull ImageView countryFlag, @NonNull TextView countryName, @NonNull AppCompatImageView connectIndicator, @NonNull TextView bodyText, @NonNull View guideView, @NonNull ConstraintLayout proxyInfoContainer, @NonNull AppCompatImageView mediaImage, @NonNull ImageView state) {
        // Each argument goes to the field of the same name, whatever its position in the parameter
        // list.
        this.root = root;
        this.admobNativeAdContainer = admobNativeAdContainer;
        this.title = title;
        this.connect = connect;
        this.countryFlag = countryFlag;
        this.countryName = countryName;
        this.connectIndicator = connectIndicator;
        this.bodyText = bodyText;
        this.guideView = guideView;
        this.proxyInfoContainer = proxyInfoContainer;
        this.mediaImage = mediaImage;
        this.state = state;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root is detached and takes no layout params from a
        // parent.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        // The order of this array fixes the views[] indices read in the constructor call below,
        // from 0 for the ad container to 10 for state. Changing one without the other casts or
        // binds the wrong view.
        int[] ids = {R.id.admobNativeAdContainer, R.id.title, R.id.connect, R.id.countryFlag, R.id.countryName,
                R.id.connectIndicator, R.id.bodyText, R.id.guideView, R.id.proxyInfoContainer, R.id.mediaImage, R.id.state};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each id is searched for beneath the inflated root.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Lookup stops at the first absent id, so only that one is reported, by its
                // resource name rather than its int value.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The root is cast to ConstraintLayout and each found view to its field type, so a layout
        // whose views have other types throws ClassCastException here.
        return new ActivityMainBinding((ConstraintLayout) view, AdmobNativeBinding.bind(views[0]), (AppCompatImageView) views[1],
                (AppCompatImageView) views[2], (ImageView) views[3], (TextView) views[4], (AppCompatImageView) views[5],
                (TextView) views[6], views[7], (ConstraintLayout) views[8], (AppCompatImageView) views[9], (ImageView) views[10]);
    }
}
