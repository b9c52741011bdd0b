package app.tasks.dispatch;

public final class NotifyRunnable implements Runnable {
    public final Controller controller;
    public final Session session;

    @Override
    public final void run() {
        // The session is always activated, even when no target or listener is present to notify
        // afterwards.
        session.activate();
        SessionListener listener = session.getListener();
        Target target = controller.params.target;
        // Only hand the target over when both it and a listener are present
        if (target != null && listener != null) {
            listener.onTarget(target);
        }
    }

    public NotifyRunnable(Controller controller, Session session) {
        this.controller = controller;
        this.session = session;
    }
}
