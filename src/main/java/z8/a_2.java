/*
 * Defines four shared k8.g_2 instances, each in its own nested holder class and each returned by a
 * matching Callable. Static initialization passes every one of these Callables to y8.a_2.a.
 */
package z8;

import java.util.concurrent.Callable;

import w8.i_2;
import w8.j_2;

public final class a_2 {

    public static final class e_2 {

        /**
         * Each holder's field is created when its holder class is first initialized, for example
         * when the matching Callable's call reads it.
         */
        public static final k8.g_2 a = new w8.c_2();
    }

    public static final class b_2 implements Callable {

        @Override
        public Object call() {
            return a_3.a;
        }
    }

    public static final class g_2 {

        public static final k8.g_2 a = new i_2();
    }

    public static final class c_2 implements Callable {

        @Override
        public Object call() {
            return d_2.a;
        }
    }

    public static final class a_3 {

        public static final k8.g_2 a = new w8.a_2();
    }

    public static final class f_2 implements Callable {

        @Override
        public Object call() {
            return e_2.a;
        }
    }

    public static final class d_2 {

        public static final k8.g_2 a = new w8.b_2();
    }

    public static final class h_2 implements Callable {

        @Override
        public Object call() {
            return g_2.a;
        }
    }

    public static final k8.g_2 a;

    static {
        y8.a_2.a(new h_2());
        y8.a_2.a(new b_2());
        // Only the result for c_2, which returns d_2.a, is kept in field a.
        a = y8.a_2.a(new c_2());
        j_2 instance = j_2.a;
        j_2 sameInstance = j_2.a;
        y8.a_2.a(new f_2());
    }
}
