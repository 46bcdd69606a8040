/*
 * Holds one shared ba.r_2 marker, built with the text NO_VALUE.
 */
package z9;

public final class l_2 {
    public static final ba.r_2 a = new ba.r_2("NO_VALUE");
}
