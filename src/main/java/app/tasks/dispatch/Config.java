package app.tasks.dispatch;

/**
 * The configuration that a Provider hands out.
 */
public class Config {
}
