// Stand-in for Google's ads SDK, which is not served here: the callback a banner would call once an
// ad loads.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded is declared, unlike the SDK's listener, which also has onAdFailedToLoad.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
