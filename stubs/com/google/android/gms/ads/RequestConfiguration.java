// Stand-in for the Google Mobile Ads SDK (not the real SDK): the request settings the SDK start holds
// (f3.p2_2.g); no settings are kept here.
package com.google.android.gms.ads;

public class RequestConfiguration {
}
