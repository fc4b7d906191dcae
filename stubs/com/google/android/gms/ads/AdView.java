// Stand-in for Google's ads SDK, which is not served here: a plain view that layouts hold and that
// never loads an ad, so no AdListener hears onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View, while the SDK's AdView is a ViewGroup that holds the ad's content.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty, where the SDK's loadAd fetches an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }
}
