/*
 * Wraps an n_2 and answers both getValue and b by forwarding each call to it.
 */
package z9;

import w9.z0_2;

public final class j_2<T> implements n_2<T>, c_2 {

    // Every call is forwarded to this flow.
    public final n_2<T> r;

    public j_2(n_2<? extends T> flow, z0_2 scope) {
        // The cast drops the wildcard so forwarded calls can return T.
        this.r = (n_2<T>) flow;
    }

    @Override
    public Object b(d_2 collector, f9.d_2 continuation) {
        return this.r.b(collector, continuation);
    }

    @Override
    public T getValue() {
        return this.r.getValue();
    }
}
