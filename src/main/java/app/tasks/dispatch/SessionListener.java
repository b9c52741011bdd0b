/*
 * A single-method callback, so tests can supply it as a lambda.
 */
package app.tasks.dispatch;

/**
 * Told of the target by NotifyRunnable; handed in by whoever listens to the session.
 */
public interface SessionListener {
    void onTarget(Target target);
}
