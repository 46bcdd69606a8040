/*
 * Declares a Single type constructed from an observable source and a fallback value.
 */
package rx.operators;

import reactive.ObservableSource;
import reactive.Single;

public final class DefaultValueSource<T> extends Single<T>
{
    public DefaultValueSource(final ObservableSource<? extends T> source, final T defaultValue) {}
}
