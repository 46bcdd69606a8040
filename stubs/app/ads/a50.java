// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), named as App.onCreate names it.
package app.ads;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public final class a50 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
