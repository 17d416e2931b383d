// Stand-in for the Yandex Mobile Ads SDK (not the real SDK): names the views of a NativeAdView that show
// each asset of a native ad. Any view kind is taken; bindNativeAd fills the ones it can.
package com.yandex.mobile.ads.nativeads;

import android.view.View;

public final class NativeAdViewBinder {
    private final NativeAdView nativeAdView;
    private final View ageView;
    private final View bodyView;
    private final View callToActionView;
    private final View domainView;
    private final View faviconView;
    private final View feedbackView;
    private final View iconView;
    private final View mediaView;
    private final View priceView;
    private final View ratingView;
    private final View reviewCountView;
    private final View sponsoredView;
    private final View titleView;
    private final View warningView;

    private NativeAdViewBinder(Builder builder) {
        nativeAdView = builder.nativeAdView;
        ageView = builder.ageView;
        bodyView = builder.bodyView;
        callToActionView = builder.callToActionView;
        domainView = builder.domainView;
        faviconView = builder.faviconView;
        feedbackView = builder.feedbackView;
        iconView = builder.iconView;
        mediaView = builder.mediaView;
        priceView = builder.priceView;
        ratingView = builder.ratingView;
        reviewCountView = builder.reviewCountView;
        sponsoredView = builder.sponsoredView;
        titleView = builder.titleView;
        warningView = builder.warningView;
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public View getAgeView() {
        return ageView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getDomainView() {
        return domainView;
    }

    public View getFaviconView() {
        return faviconView;
    }

    public View getFeedbackView() {
        return feedbackView;
    }

    public View getIconView() {
        return iconView;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getPriceView() {
        return priceView;
    }

    public View getRatingView() {
        return ratingView;
    }

    public View getReviewCountView() {
        return reviewCountView;
    }

    public View getSponsoredView() {
        return sponsoredView;
    }

    public View getTitleView() {
        return titleView;
    }

    public View getWarningView() {
        return warningView;
    }

    public static final class Builder {
        private final NativeAdView nativeAdView;
        private View ageView;
        private View bodyView;
        private View callToActionView;
        private View domainView;
        private View faviconView;
        private View feedbackView;
        private View iconView;
        private View mediaView;
        private View priceView;
        private View ratingView;
        private View reviewCountView;
        private View sponsoredView;
        private View titleView;
        private View warningView;

        public Builder(NativeAdView nativeAdView) {
            this.nativeAdView = nativeAdView;
        }

        /**
         * Each setter here takes any View, unlike the SDK, whose setters ask for typed views, such
         * as TextView for the age, body and title and ImageView for the favicon, feedback and
         * icon.
         */
        public Builder setAgeView(View view) {
            ageView = view;
            return this;
        }

        public Builder setBodyView(View view) {
            bodyView = view;
            return this;
        }

        public Builder setCallToActionView(View view) {
            callToActionView = view;
            return this;
        }

        public Builder setDomainView(View view) {
            domainView = view;
            return this;
        }

        public Builder setFaviconView(View view) {
            faviconView = view;
            return this;
        }

        public Builder setFeedbackView(View view) {
            feedbackView = view;
            return this;
        }

        public Builder setIconView(View view) {
            iconView = view;
            return this;
        }

        /**
         * The SDK's setter takes its own MediaView type here, where this stub takes a plain View.
         */
        public Builder setMediaView(View view) {
            mediaView = view;
            return this;
        }

        public Builder setPriceView(View view) {
            priceView = view;
            return this;
        }

        /**
         * The SDK types the rating view as a view that also implements its Rating interface, while
         * this stub takes any View.
         */
        public Builder setRatingView(View view) {
            ratingView = view;
            return this;
        }

        public Builder setReviewCountView(View view) {
            reviewCountView = view;
            return this;
        }

        public Builder setSponsoredView(View view) {
            sponsoredView = view;
            return this;
        }

        public Builder setTitleView(View view) {
            titleView = view;
            return this;
        }

        public Builder setWarningView(View view) {
            warningView = view;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
