// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), named as App.onCreate names it.
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Collections;
import java.util.Map;

/** Initialization status: no adapter is present. */
public final class gf0 implements InitializationStatus {
    public final io manager;

    public gf0(io manager) {
        this.manager = manager;
    }

    @Override
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
