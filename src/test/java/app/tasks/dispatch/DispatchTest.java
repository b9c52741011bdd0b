/*
 * Plain JUnit tests, with no Android runtime, of ProvidedValueFactory wrapping whatever the
 * provider returns on each get, and of NotifyRunnable activating a session and forwarding the
 * controller's target.
 */
package app.tasks.dispatch;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DispatchTest {

    private Config current = new Config();

    @Test
    public void eachGetWrapsTheProvidersCurrentConfig() {
        // The lambda reads the field at call time, so reassigning current changes what later gets
        // wrap.
        ProvidedValueFactory factory = new ProvidedValueFactory(new ProviderModule(), () -> current);
        ConfigHolder first = (ConfigHolder) factory.get();
        ConfigHolder second = (ConfigHolder) factory.get();
        assertNotSame(first, second);
        assertSame(current, first.config);

        current = new Config();
        assertSame(current, ((ConfigHolder) factory.get()).config);
    }

    @Test
    public void runActivatesAndHandsTargetOnlyWhenBothArePresent() {
        Target[] received = new Target[1];
        Controller controller = new Controller();
        Session session = new Session();
        session.listener = target -> received[0] = target;
        // With no target set, run still activates the session but does not call the listener.
        new NotifyRunnable(controller, session).run();
        assertTrue(session.active);
        assertNull(received[0]);

        controller.params.target = new Target();
        new NotifyRunnable(controller, session).run();
        assertSame(controller.params.target, received[0]);

        // A fresh session has a null listener, and run must still activate it without failing.
        session = new Session();
        new NotifyRunnable(controller, session).run();
        assertTrue(session.active);
    }
}
