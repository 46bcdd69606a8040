// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), named as App.onCreate names it.
package app.ads;

/** A flag of the ad library with its default value. */
public final class gp<T> {
    public final String name;
    public final T defaultValue;

    public gp(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
