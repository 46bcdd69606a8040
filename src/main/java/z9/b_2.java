/*
 * Extends aa.f_2 with a stored block. The constructor passes context, i and overflow to the
 * superclass and keeps the block in u, cast to its non-wildcard type.
 */
package z9;

public class b_2<T> extends aa.f_2<T>  {
    public final m9.p_2<y9.p_2<? super T>, f9.d_2<? super b9.j_2>, Object> u;

    public b_2(m9.p_2<? super y9.p_2<? super T>, ? super f9.d_2<? super b9.j_2>, ? extends Object> block, f9.f_2 context, int i, y9.e_2 overflow) {
        super(context, i, overflow);
        this.u = (m9.p_2<y9.p_2<? super T>, f9.d_2<? super b9.j_2>, Object>) (m9.p_2) block;
    }

    /**
     * @return The block followed by the description of the superclass.
     */
    @Override
    public String toString() {
        return androidx.activity.f_2.a("block[").append(u).append("] -> ").append(super.toString()).toString();
    }
}
