// Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad is ever requested.
package com.google.android.gms.ads;

/** Told when a shown full-screen ad is closed or could not be shown. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
