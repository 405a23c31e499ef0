// Stand-in for the Mobile Ads SDK's reward: the app pays its own amount.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
