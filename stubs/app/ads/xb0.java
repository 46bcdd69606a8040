// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), named as App.onCreate names it.
package app.ads;

import android.content.Context;

/** Holder of the ad library's process-wide state, set up once by App.onCreate. */
public final class xb0 {
    public static xb0 t;

    public final int version;
    public Context context;

    public xb0(int version) {
        this.version = version;
    }

    public void z(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}
