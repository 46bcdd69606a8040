// Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad is ever requested.
package com.google.android.gms.ads.initialization;

/** Told when the ad library has finished starting. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
