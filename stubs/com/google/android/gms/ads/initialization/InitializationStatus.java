// Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad is ever requested.
package com.google.android.gms.ads.initialization;

import java.util.Map;

/** The state of the ad library's adapters once it has started. */
public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
