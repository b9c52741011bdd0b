/*
 * Holds one mutable Params whose target NotifyRunnable passes to the session's listener.
 */
package app.tasks.dispatch;

public final class Controller {
    public final Params params = new Params();

    /**
     * The controller's parameters; target stays null until one is set.
     */
    public static final class Params {
        public Target target;
    }
}
