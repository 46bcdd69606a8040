/*
 * Sentinel marking a Disposable slot as disposed, plus helpers that set or dispose an
 * AtomicReference slot atomically.
 */
package app.rx;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;
import exceptions.ProtocolViolationException;
import plugins.Plugins;

public enum DisposableState implements Disposable {

    DISPOSED;

    @Override
    public void dispose() {

    }

    /**
     * Succeeds only when the slot is null. Otherwise next is disposed, a
     * ProtocolViolationException goes to Plugins unless the slot already holds DISPOSED, and false
     * is returned.
     */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable next) {
        Objects.requireNonNull(next, "d is null");
        if (!field.compareAndSet(null, next)) {
            next.dispose();
            if (field.get() != DISPOSED) {
                Plugins.onError(new ProtocolViolationException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /**
     * Swaps in DISPOSED and disposes the previous value if it was not null. Returns true only on
     * the first move to DISPOSED; a null slot also returns true, with nothing to dispose.
     */
    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        Disposable d = DISPOSED;
        if (current != d) {
            current = field.getAndSet(d);
            if (current != d) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }
}
