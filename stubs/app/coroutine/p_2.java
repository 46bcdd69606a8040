// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), named as App.onCreate names it.
package app.coroutine;

import android.util.Log;

/** The ad library's log. */
public final class p_2 {
    private static final String TAG = "Ads";

    public static void s(String message) {
        Log.i(TAG, message);
    }

    public static void w(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
