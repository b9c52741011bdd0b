package app.tasks.dispatch;

/**
 * The configuration that a ValueProvider hands out.
 */
public class Config {
}
