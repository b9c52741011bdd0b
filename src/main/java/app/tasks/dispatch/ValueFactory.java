package app.tasks.dispatch;

/**
 * Makes a value on each call.
 */
public interface ValueFactory {
    Object get();
}
