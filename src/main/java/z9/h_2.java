/*
 * Combines c_2 and d_2, and adds f, which takes a value without a continuation.
 */
package z9;

public interface h_2<T> extends c_2, d_2<T> {
    @Override
    Object a(T value, f9.d_2<? super b9.j_2> continuation);

    boolean f(T value);
}
