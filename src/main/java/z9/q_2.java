/*
 * Tracks one slot for an o_2 through _state. Null means free; a sets the slot to the p_2.a marker
 * and fails if it is already set, and b clears it and returns aa.b_2.a.
 */
package z9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class q_2 extends aa.c_2 {

    /**
     * The updater finds _state by name, so renaming that field makes class initialization fail.
     */
    public static final AtomicReferenceFieldUpdater a = AtomicReferenceFieldUpdater.newUpdater(q_2.class, Object.class, "_state");

    public volatile Object _state = null;

    @Override // aa.c_2
    public boolean a(Object obj) {
        o_2 flow = (o_2) obj;
        boolean allocated;
        if (_state != null) {
            allocated = false;
        } else {
            _state = p_2.a;
            allocated = true;
        }
        return allocated;
    }

    @Override // aa.c_2
    public f9.d_2[] b(Object obj) {
        o_2 flow = (o_2) obj;
        _state = null;
        return aa.b_2.a;
    }
}
