/*
 * Moves a stream's events onto a scheduler worker. The upstream callbacks only enqueue items or
 * set done and error, then call drain. drain schedules run on the worker only when the class's own
 * atomic counter goes from zero. run then delivers queued items and the terminal event to
 * downstream in order on the worker thread, looping while the counter shows missed signals. It can
 * fuse with an upstream queue in mode 1 or 2, or hand its queue to a downstream that requests
 * fusion.
 */
package rx.operators;

import basic.BasicIntQueueDisposable;
import disposables.Disposable;
import exceptions.ProtocolViolationException;
import fusion.QueueDisposable;
import fusion.SimpleQueue;
import plugins.RxPlugins;
import queue.SpscLinkedArrayQueue;
import reactive.Observer;
import reactive.Scheduler;
import support.Throwables;

public final class ObserveOnSubscriber<T> extends BasicIntQueueDisposable<T> implements Observer<T>, Runnable {
    /**
     * True delivers an error only after the queue has drained; false delivers it at once and
     * discards queued items.
     */
    public final boolean delayError;
    /**
     * Written on the upstream thread and read on the worker, so it is volatile; error is written
     * before it.
     */
    public volatile boolean done;
    public final Observer<? super T> downstream;
    public Throwable error;
    /**
     * 1 means the upstream queue already holds every item, so the stream counts as done. 2 means
     * upstream fills its queue and onNext only signals that items are there.
     */
    public int fusionMode;

    /**
     * Set when downstream accepted fusion; run then sends onNext(null) as a signal and downstream
     * pulls items through poll.
     */
    public boolean outputFused;
    public SimpleQueue<T> queue;
    public volatile boolean cancelled;
    public final int bufferSize;
    public final Scheduler.Worker worker;
    public Disposable upstream;

    public ObserveOnSubscriber(final Observer<? super T> downstream, final Scheduler.Worker worker, final boolean delayError, final int bufferSize) {
        this.downstream = downstream;
        this.worker = worker;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.drain();
    }

    @Override
    public void dispose() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.dispose();
            this.worker.dispose();
            // If no drain is running, which shows as the counter at zero, the queue is cleared
            // here. Otherwise the running loop sees cancelled and clears it, and the bump stops
            // later drain calls from scheduling.
            if (this.getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    /**
     * Returns true when delivery must stop. For example, with done, an error and 3 queued items,
     * delayError false clears the queue and sends onError now. With delayError true it returns
     * false until the queue is empty.
     */
    public boolean checkTerminated(final boolean done, final boolean empty, final Observer<? super T> observer) {
        if (this.cancelled) {
            this.queue.clear();
            return true;
        }
        if (done) {
            final Throwable error = this.error;
            if (this.delayError) {
                if (empty) {
                    this.cancelled = true;
                    if (error != null) {
                        observer.onError(error);
                    }
                    else {
                        observer.onComplete();
                    }
                    this.worker.dispose();
                    return true;
                }
            }
            else {
                if (error != null) {
                    this.cancelled = true;
                    this.queue.clear();
                    observer.onError(error);
                    this.worker.dispose();
                    return true;
                }
                if (empty) {
                    this.cancelled = true;
                    observer.onComplete();
                    this.worker.dispose();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onSubscribe(final Disposable upstream) {
        final Disposable current = this.upstream;
        boolean accepted = false;
        // A null or second Disposable is reported to RxPlugins and not stored; a second one is
        // disposed at once.
        if (upstream == null) {
            RxPlugins.onError(new NullPointerException("next is null"));
        }
        else if (current != null) {
            upstream.dispose();
            RxPlugins.onError(new ProtocolViolationException("Disposable already set!"));
        }
        else {
            accepted = true;
        }
        if (accepted) {
            this.upstream = upstream;
            if (upstream instanceof QueueDisposable) {
                final QueueDisposable qd = (QueueDisposable) upstream;
                // The value returned is the fusion mode upstream grants; any mode other than 1 or
                // 2 falls through to a private queue.
                final int mode = qd.requestFusion(7);
                if (mode == 1) {
                    this.fusionMode = mode;
                    this.queue = qd;
                    // In mode 1 all items are already in the upstream queue, so the stream is
                    // marked done and drained at once without waiting for onNext.
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    this.drain();
                    return;
                }
                if (mode == 2) {
                    this.fusionMode = mode;
                    this.queue = qd;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            // Without fusion, items offered by onNext are kept in this queue, created with
            // bufferSize.
            this.queue = new SpscLinkedArrayQueue<T>(this.bufferSize);
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public T poll() {
        return this.queue.poll();
    }

    @Override
    public void onNext(final T t) {
        if (this.done) {
            return;
        }
        // In mode 2 the item is already in the upstream queue and the argument is ignored; only a
        // drain is triggered.
        if (this.fusionMode != 2) {
            this.queue.offer(t);
        }
        this.drain();
    }

    @Override
    public int requestFusion(final int n) {
        // Only the mode-2 request is granted; anything else gets 0 and no fusion.
        if ((n & 0x2) != 0x0) {
            this.outputFused = true;
            return 2;
        }
        return 0;
    }

    public void drain() {
        // Only the caller that moves the counter from 0 schedules run; other callers just raise it
        // so the running loop makes another pass.
        if (this.getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public void onError(final Throwable error) {
        if (this.done) {
            RxPlugins.onError(error);
            return;
        }
        // The error is stored before done so that the worker, on seeing done, also sees the error.
        this.error = error;
        this.done = true;
        this.drain();
    }

    @Override
    public void run() {
        if (this.outputFused) {
            int missed = 1;
            while (!this.cancelled) {
                final boolean done = this.done;
                final Throwable error = this.error;
                // Without delayError an error ends the stream at once, even though downstream may
                // not have polled everything.
                if (!this.delayError && done && error != null) {
                    this.cancelled = true;
                    this.downstream.onError(this.error);
                    this.worker.dispose();
                    return;
                }
                this.downstream.onNext(null);
                if (done) {
                    this.cancelled = true;
                    final Throwable error2 = this.error;
                    if (error2 != null) {
                        this.downstream.onError(error2);
                    }
                    else {
                        this.downstream.onComplete();
                    }
                    this.worker.dispose();
                    return;
                }
                // Subtracts the signals handled. For example, with the counter at 3 and missed 1,
                // the result is 2 and the loop runs again; the next pass subtracts 2, reaches 0
                // and exits.
                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
        else {
            final SimpleQueue<T> queue = this.queue;
            final Observer<? super T> downstream = this.downstream;
            int missed = 1;
            while (!this.checkTerminated(this.done, queue.isEmpty(), downstream)) {
                while (true) {
                    // done is read before polling. If it was already true and the poll comes back
                    // empty, no more items can arrive, so ending is correct; reading it after the
                    // poll could drop an item offered in between.
                    final boolean done2 = this.done;
                    boolean empty;
                    T value;
                    try {
                        value = queue.poll();
                        empty = value == null;
                    }
                    catch (final Throwable ex) {
                        // Fatal errors are rethrown. Any other poll failure cancels upstream and
                        // goes to downstream as onError.
                        Throwables.throwIfFatal(ex);
                        this.cancelled = true;
                        this.upstream.dispose();
                        queue.clear();
                        downstream.onError(ex);
                        this.worker.dispose();
                        return;
                    }
                    if (this.checkTerminated(done2, empty, downstream)) {
                        return;
                    }
                    // With the queue empty but not terminated, the loop exits unless new signals
                    // raised the counter meanwhile.
                    if (empty) {
                        missed = this.addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        break;
                    }
                    downstream.onNext(value);
                }
            }
        }
    }
}
