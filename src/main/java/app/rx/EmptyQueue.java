package app.rx;

import fuseable.QueueDisposable;

/**
 * Both constants are stateless queues that are always empty.
 */
public enum EmptyQueue implements QueueDisposable<Object> {
    INSTANCE, NEVER;
    public boolean offer(Object object) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
        // nothing to do
    }

    @Override
    public void dispose() {
        // nothing to do
    }


    @Override
    public int requestFusion(int mode) {
        // Grants only bit 2 of the requested mode
        return mode & 2;
    }
}
