// Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad is ever requested.
package com.google.android.gms.ads;

/** A failed load. The stand-in reports every load as one with {@link #NO_FILL}. */
public final class LoadAdError extends AdError {
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
