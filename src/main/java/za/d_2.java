/*
 * Declares a, which builds a ua.c_2 from an f_2 and an e_2.
 */
package za;

public interface d_2 {

    ua.c_2 a(f_2 inputSource, e_2 context);
}
