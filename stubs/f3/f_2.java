// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), named as App.onCreate names it.
package f3;

import app.ads.io;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Tells one listener the initialization status held by the settings manager. */
public final class f_2 implements Runnable {
    private final io manager;
    private final OnInitializationCompleteListener listener;

    public f_2(io manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.g);
    }
}
