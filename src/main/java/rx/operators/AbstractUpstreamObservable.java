/*
 * Base for operators that wrap one upstream source and may emit a different type.
 */
package rx.operators;

import reactive.Observable;
import reactive.ObservableSource;

public abstract class AbstractUpstreamObservable<T, U> extends Observable<U>
{
    public final ObservableSource<T> source;

    public AbstractUpstreamObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
