// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): the mediation adapter creator
// handed to the settings manager; the stand-in has no adapters to create.
package com.google.android.gms.ads.internal;

public final class AdapterCreator {
    public AdapterCreator() {
    }
}
