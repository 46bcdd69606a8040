/*
 * Adds a readable current value to the c_2 contract.
 */
package z9;

public interface n_2<T> extends c_2 {
    T getValue();
}
