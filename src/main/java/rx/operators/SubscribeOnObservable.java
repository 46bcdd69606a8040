/*
 * Subscribes to the upstream on a given scheduler. subscribeActual hands downstream a
 * SubscribeOnObserver at once on the calling thread, then schedules a SubscribeTask that makes the
 * real upstream subscription on the scheduler. Events then pass straight to downstream on whatever
 * thread upstream emits them. The observer holds two handles: the scheduled task, in the observer
 * itself, and the upstream's Disposable.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.DisposableState;
import disposables.Disposable;
import reactive.Observable;
import reactive.ObservableSource;
import reactive.Observer;
import reactive.Scheduler;

public final class SubscribeOnObservable<T> extends AbstractUpstreamObservable<T, T>
{
    public final Scheduler scheduler;

    public SubscribeOnObservable(ObservableSource<T> source, final Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> downstream) {
        final SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver<T>(downstream);
        // Downstream gets its Disposable before the task is scheduled, so it can dispose even
        // before the upstream subscription happens.
        downstream.onSubscribe(subscribeOnObserver);
        // The scheduled task's handle is stored in the observer itself, where dispose() reaches
        // it.
        DisposableState.setOnce(subscribeOnObserver, this.scheduler.scheduleDirect(new SubscribeTask(subscribeOnObserver)));
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable>
            implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final AtomicReference<Disposable> upstreamDisposable;

        public SubscribeOnObserver(final Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstreamDisposable = new AtomicReference<>();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableState.dispose(this.upstreamDisposable);
            // Disposes both the upstream subscription and the scheduled subscribe task.
            DisposableState.dispose(this);
        }

        @Override
        public void onSubscribe(final Disposable disposable) {
            // Called on the scheduler thread once the task subscribes upstream.
            DisposableState.setOnce(this.upstreamDisposable, disposable);
        }

        @Override
        public void onNext(final T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(final Throwable t) {
            this.downstream.onError(t);
        }
    }

    public final class SubscribeTask implements Runnable {
        public final SubscribeOnObserver<T> parent;

        public SubscribeTask(SubscribeOnObserver<T> parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            ((Observable) source).subscribe(parent);
        }
    }
}
