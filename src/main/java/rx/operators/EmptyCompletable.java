/*
 * Declares a Completable type constructed from an observable source.
 */
package rx.operators;

import reactive.Completable;
import reactive.ObservableSource;

public final class EmptyCompletable<T> extends Completable
{
    public EmptyCompletable(final ObservableSource<T> source) {}
}
