package app.tasks.dispatch;

/**
 * What a Controller aims at, handed to the SessionListener.
 */
public class Target {
}
