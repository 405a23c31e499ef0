// Stand-in for the Mobile Ads SDK's rewarded video: a request fills a moment later on the main
// thread, and show() plays nothing but calls the listener as a finished video does.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener videoListener) {
        listener = videoListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        handler.post(() -> {
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        handler.post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewarded(new RewardItem() {});
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoAdClosed();
        });
    }

    public void pause(Context context) {}

    public void resume(Context context) {}

    public void destroy(Context context) {}
}
