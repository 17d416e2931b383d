// Stand-in for the Google Mobile Ads SDK (not the real SDK): the request settings the SDK start holds
// (MobileAdsSettingManager.requestConfiguration); no settings are kept here.
package com.google.android.gms.ads;

public class RequestConfiguration {
}
