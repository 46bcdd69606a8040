/*
 * Declares a Maybe type constructed from an observable source.
 */
package rx.operators;

import reactive.Maybe;
import reactive.ObservableSource;

public final class SourceSingle<T> extends Maybe<T> {
    public SourceSingle(ObservableSource<T> source) {}
}
