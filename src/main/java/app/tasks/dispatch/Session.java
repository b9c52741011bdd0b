/*
 * Starts inactive; activate only sets the flag to true, and listener is null until assigned.
 */
package app.tasks.dispatch;

public class Session {
    public boolean active = false;
    public SessionListener listener;

    public void activate() {
        active = true;
    }

    public SessionListener getListener() {
        return listener;
    }
}
