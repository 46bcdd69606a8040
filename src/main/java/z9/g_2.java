package z9;

public final class g_2 {
    static {
        a = 0;
        // The configured value is read but not stored.
        ja.m_2.a("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }

    /**
     * Always 0; the concurrency property read above never changes it.
     */
    public static final int a;
}
