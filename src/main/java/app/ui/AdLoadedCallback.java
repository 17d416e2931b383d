package app.ui;

import android.os.RemoteException;

import app.util.l_2;

import app.ads.f80;

import tj.yoqub.ruuzdict.ui.phrases.PhraseActivity;

import y2.c_2;
import y2.d_2;
import y2.j_2;

public final class AdLoadedCallback extends c_2 {
    public final PhraseActivity activity;

    public AdLoadedCallback(PhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(j_2 loadAdError) {
        d_2 adLoader = this.activity.adLoader;
        l_2.c(adLoader);
        boolean isLoading;
        try {
            isLoading = adLoader.c.f();
        } catch (RemoteException e) {
            f80.h("Failed to check if ad is loading.", e);
            isLoading = false;
        }
        // insertAdsIntoList is skipped while isLoading is true; a RemoteException counts as false,
        // so insertion still runs.
        if (!isLoading) {
            activity.insertAdsIntoList();
        }
    }
}
