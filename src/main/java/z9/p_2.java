package z9;

public final class p_2 {
    /**
     * q_2 sets its state to NONE when a slot is allocated.
     */
    public static final ba.r_2 a = new ba.r_2("NONE");
    public static final ba.r_2 b = new ba.r_2("PENDING");

    /**
     * A null value is stored as the null marker.
     */
    public static final <T> i_2<T> a(T value) {
        return new o_2<>(value == null ? aa.p_2.a : value);
    }
}
