// Stand-in for the AdColony SDK's options: nothing is sent anywhere.
package com.adcolony.sdk;

public final class AdColonyAppOptions {
    public AdColonyAppOptions setKeepScreenOn(boolean keepScreenOn) {
        return this;
    }
}
