// Stand-in for play-services-ads' AdRequest (old API): an ad service is not rebuilt here.
// There is no ad server, so no request is ever filled: each load is answered on the main thread,
// as the real SDK answers, with onAdFailedToLoad(ERROR_CODE_NO_FILL).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    void answerUnfilled(AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        });
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
