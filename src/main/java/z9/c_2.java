/*
 * Declares b, which takes a d_2 collector and a continuation.
 */
package z9;

public interface c_2<T> {
    Object b(d_2<? super T> collector, f9.d_2<? super b9.j_2> continuation);
}
