/*
 * The field is final, so a holder keeps the Config it was built with.
 */
package app.tasks.dispatch;

/**
 * Wraps one Config as a ConfigSource.
 */
public final class ConfigHolder implements ConfigSource {
    public final Config config;

    public ConfigHolder(Config config) {
        this.config = config;
    }
}
