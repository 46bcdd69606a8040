/*
 * Single-method check that accepts or rejects one Disposable per call.
 */
package app.rx;

import disposables.Disposable;

public interface DisposablePredicate {
    boolean test(Disposable disposable);
}
