/*
 * Declares a, which receives one value and a continuation.
 */
package z9;

public interface d_2<T> {
    Object a(T value, f9.d_2<? super b9.j_2> continuation);
}
