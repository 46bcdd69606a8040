/*
 * Implements d_2 with an a that always throws NullPointerException.
 */
package z9;

public final class s_2 implements d_2<Object> {

    @Override
    public Object a(Object value, f9.d_2<? super b9.j_2> continuation) {
        throw null;
    }
}
