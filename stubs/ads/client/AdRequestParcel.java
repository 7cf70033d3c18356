// Stand-in for the Google Mobile Ads request parcel (ads.client.AdRequestParcel): the request
// values AdRequestParcelBuilder collects, in its constructor's order.
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

/**
 * Unlike the SDK's request parcel, which is a SafeParcelable written field by field, this stub is
 * a plain holder. It neither extends AbstractSafeParcelable nor has a CREATOR or writeToParcel, so
 * it cannot be written to a Parcel.
 */
public final class AdRequestParcel {
    public final int versionCode;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final List keywords;
    public final boolean isTestDevice;
    public final int tagForChildDirectedTreatment;
    public final boolean manualImpressionsEnabled;
    public final String publisherProvidedId;
    public final Parcelable searchAdRequest;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean isDesignedForFamilies;
    public final Parcelable adInfo;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List neighboringContentUrls;
    public final int httpTimeoutMillis;
    public final String adString;

    public AdRequestParcel(int versionCode, long birthday, Bundle extras, int gender, List keywords, boolean isTestDevice,
                           int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId,
                           Parcelable searchAdRequest, Location location, String contentUrl, Bundle networkExtras,
                           Bundle customTargeting, List categoryExclusions, String requestAgent, String requestPackage,
                           boolean isDesignedForFamilies, Parcelable adInfo, int tagForUnderAgeOfConsent,
                           String maxAdContentRating, List neighboringContentUrls, int httpTimeoutMillis, String adString) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.searchAdRequest = searchAdRequest;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.adInfo = adInfo;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.httpTimeoutMillis = httpTimeoutMillis;
        this.adString = adString;
    }
}
