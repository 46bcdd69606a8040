// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), named as App.onCreate names it.
package app.ads;

/** Source of the mediation adapters; the stand-in has none. */
public final class sx {
}
