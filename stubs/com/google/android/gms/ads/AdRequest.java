// Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad is ever requested.
package com.google.android.gms.ads;

/** An ad request; it carries nothing, as no ad service is asked. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
