// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), named as App.onCreate names it.
package app.ads;

/** Holder of the flag reader. */
public final class vl {
    public static final vl d = new vl();

    public final Reader c = new Reader();

    /** Reads a flag: with no remote values, its default. */
    public static final class Reader {
        public <T> T a(gp<T> flag) {
            return flag.defaultValue;
        }
    }
}
