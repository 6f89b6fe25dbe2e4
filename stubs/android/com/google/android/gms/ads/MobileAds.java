// Stand-in for play-services-ads' MobileAds (old API): an ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Does nothing, unlike the SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
