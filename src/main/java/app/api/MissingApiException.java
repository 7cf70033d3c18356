package app.api;

import app.core.CsiLabel;

public final class MissingApiException extends UnsupportedOperationException {
    public final CsiLabel feature;

    /**
     * The feature may be null; the message then reads "Missing null".
     */
    public MissingApiException(CsiLabel csiLabel) {
        this.feature = csiLabel;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
