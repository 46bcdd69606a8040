// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), named as App.onCreate names it.
package app.ads;

/** Listener that the settings manager hands to its client for the initialization's end. */
public final class ho {
    public final io manager;

    public ho(io manager) {
        this.manager = manager;
    }
}
