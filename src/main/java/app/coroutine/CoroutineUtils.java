/*
 * Unrelated static helpers that share no state: routing an exception to a coroutine context's
 * handler, building a c0_2 from a caller-configured d0_2, growing a capacity, accumulating values
 * in one slot, copying one map entry and wrapping a z4_2.
 */
package app.coroutine;

import a1.c0_2;
import a1.d0_2;

import a4.a5_2;
import a4.b5_2;
import a4.z4_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.CoroutineExceptionHandler;

import w9.b0_2;

public class CoroutineUtils {

    // uses the context's handler if there is one, otherwise the global fallback
    public static final void handleCoroutineException(final f9.f_2 context, Throwable exception) {
        try {
            int j = CoroutineExceptionHandler.j;
            final CoroutineExceptionHandler exceptionHandler = context.get(CoroutineExceptionHandler.a_2.r);
            if (exceptionHandler != null) {
                exceptionHandler.handleException(context, exception);
                return;
            }
        }
        catch (Throwable handlerException) {
            // If the handler rethrew the very exception it was given, that exception goes on
            // unwrapped; otherwise a RuntimeException caused by the handler's failure replaces it,
            // and the original is handed to q.b_2.a along with it.
            if (exception != handlerException) {
                final RuntimeException ex = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                q.b_2.a(ex, exception);
                exception = ex;
            }
            b0_2.a(context, exception);
            return;
        }
        b0_2.a(context, exception);
    }

    public static final c0_2 createOptions(final m9.l_2<? super d0_2, b9.j_2> function1) {
        final d0_2 optionsBuilder = new d0_2();
        function1.invoke(optionsBuilder);
        final c0_2.a_2 builder = optionsBuilder.a;

        builder.a = optionsBuilder.b;
        builder.b = false;

        final String d = optionsBuilder.d;

        // A non-null d is copied straight into the builder with c set to -1; with no d, the
        // builder's own b method receives c and e instead.
        if (d != null) {
            final boolean e = optionsBuilder.e;
            builder.d = d;
            builder.c = -1;
            builder.e = false;
            builder.f = e;
        }
        else {
            builder.b(optionsBuilder.c, false, optionsBuilder.e);
        }
        return builder.a();
    }

    // finds new capacity
    public static final int growCapacity(int old) {
        // Negative input comes back unchanged. For example, 2 gives 3, 12 gives 12 / 0.75 + 1 =
        // 17, and anything from 2^30 up gives Integer.MAX_VALUE.
        if (old >= 0)
            if (old < 3)
                old++;
            else if (old < 1 << 30)
                // room for the entries under a 0.75 load factor
                old = (int)(1 + old / 0.75F);
            else
                old = Integer.MAX_VALUE;

        return old;
    }

    // keeps a single value as it is and collects several in a list
    public static final Object appendValue(final Object o, final Object o2) {
        Object o3 = o;
        // A null slot takes o2 itself; an existing ArrayList is appended to and returned; any
        // other single value becomes a new list of both.
        if (o == null) {
            o3 = o2;
        }
        else {
            if (o instanceof ArrayList) {
                ((ArrayList<Object>)o).add(o2);
                return o;
            }
            final ArrayList<Object> list = new ArrayList<Object>(4);
            list.add(o);
            list.add(o2);
            return list;
        }
        return o3;
    }

    public static final <K, V> Map<K, V> singletonMapOf(final Map<? extends K, ? extends V> map) {
        // Only the first entry the iterator yields is kept; an empty map makes next() throw
        // NoSuchElementException.
        final Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        final Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        return singletonMap;
    }

    public static <T> z4_2<T> ensureSerializable(z4_2<T> instance) {
        // Instances already in a5_2 or b5_2 are returned as they are, so repeated calls don't wrap
        // twice.
        if (!(instance instanceof b5_2) && !(instance instanceof a5_2)) {
            return instance instanceof Serializable ? new a5_2<>(instance) : new b5_2<>(instance);
        }
        return instance;
    }
}
