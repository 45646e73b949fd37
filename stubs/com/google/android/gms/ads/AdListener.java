// Stand-in for the ads SDK's AdListener: the ad service isn't served here.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called once a shown interstitial is closed. */
    public void onAdClosed() {
    }
}
