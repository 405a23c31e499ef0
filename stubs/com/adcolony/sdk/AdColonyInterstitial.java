// Stand-in for a filled AdColony interstitial: show() plays nothing but calls the listener a
// moment later as a finished ad does.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;
    private boolean shown;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean show() {
        if (shown) return false;
        shown = true;
        return new Handler(Looper.getMainLooper()).post(() -> {
            listener.onOpened(this);
            listener.onClosed(this);
        });
    }
}
