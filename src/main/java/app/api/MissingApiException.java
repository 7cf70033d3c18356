/*
 * Unchecked exception naming a missing Feature; its message is "Missing " plus the feature's
 * string form, so a null feature gives "Missing null".
 */
package app.api;

import com.google.android.gms.common.Feature;

public final class MissingApiException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingApiException(Feature csiLabel) {
        this.feature = csiLabel;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
