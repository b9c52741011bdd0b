package app.tasks.dispatch;

/**
 * What ProvidedValueFactory returns: a source of one Config.
 */
public interface ConfigSource {
}
