/*
 * Registers each child view of a native ad item layout with its NativeAdView once, when the holder
 * is created, so later binding only needs to fill those views from an ad.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import tj.yoqub.ruuzdict.R

class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val adView: NativeAdView = itemView.findViewById<NativeAdView>(R.id.ad_view)


    /**
     * Each setter tells the ad view which child shows which asset, and an id absent from the
     * layout leaves that asset's view unset.
     */
    init {
        // mediaView takes a MediaView, so the type is given here, while the other setters accept a
        // plain View.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
    }
}
