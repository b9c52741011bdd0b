package app.tasks.dispatch;

/**
 * Hands out the current value of type T.
 */
public interface ValueProvider<T> {
    T get();
}
