// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), named as App.onCreate names it.
package app.ads;

import android.content.Context;

/** The ad library's flags. */
public final class mp {
    /** Whether the library's initialization is done by the ad service; off, as there is none. */
    public static final gp<Boolean> j3 = new gp<>("gads:init:enabled", false);

    /** Loads the flags; with no ad service there are no remote values, so the defaults hold. */
    public static void a(Context context) {
    }
}
