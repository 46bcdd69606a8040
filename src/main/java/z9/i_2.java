/*
 * Extends n_2 and h_2 with a value that can be both read and set.
 */
package z9;

public interface i_2<T> extends n_2<T>, h_2<T> {
    @Override
    T getValue();

    void setValue(T value);
}
