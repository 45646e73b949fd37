// Stand-in for the ads SDK's banner: the ad service isn't served here, so it stays an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fetches nothing: the stand-in serves no ads. */
    public void loadAd(AdRequest request) {
    }
}
