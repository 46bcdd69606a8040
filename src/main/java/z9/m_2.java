/*
 * Tracks one slot against a k_2. Method a reserves the slot by recording the flow's current y, and
 * b releases it and returns what the flow's u gives for that index.
 */
package z9;

public final class m_2 extends aa.c_2 {

    public long a = -1L;
    public f9.d_2<? super b9.j_2> b;

    @Override // aa.c_2
    public boolean a(Object obj) {
        k_2 flow = (k_2) obj;
        long current = this.a;
        boolean allocated = false;
        // A non-negative a means the slot is already held, so a second reservation returns false;
        // -1 marks it free.
        if (current >= 0) {
            return false;
        }
        long index = flow.y;
        // Lowers flow.z to the recorded index when z is ahead; for example, y=5 and z=7 sets z to
        // 5.
        if (index < flow.z) {
            flow.z = index;
        }
        this.a = index;
        allocated = true;
        return allocated;
    }

    @Override // aa.c_2
    public f9.d_2[] b(Object obj) {
        k_2 flow = (k_2) obj;
        long index = this.a;
        this.a = -1L;
        this.b = null;
        return flow.u(index);
    }
}
