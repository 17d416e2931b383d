// Stand-in for the Google Mobile Ads SDK (not the real SDK): an ad request; it carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Domain of the errors the stand-in loaders report. */
    static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    protected AdRequest(Builder builder) {
    }

    /** The error for a request without an ad unit id, or null when the id can be served. */
    static LoadAdError checkAdUnitId(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: missing ad unit id", ERROR_DOMAIN);
        }
        return null;
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
