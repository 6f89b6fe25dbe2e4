// Stand-in for play-services-ads' InterstitialAd (old API): an ad service is not rebuilt here.
// No ad is ever filled: every load ends in onAdFailedToLoad on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the SDK, a missing unit id is not rejected.
     */
    public void loadAd(AdRequest request) {
        request.answerUnfilled(adListener);
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show() {
    }
}
