package app.tasks.dispatch;

import support.util.Checks;

public final class ProvidedValueFactory implements ValueFactory {
    public final ValueProvider<Config> provider;

    public ProvidedValueFactory(ProviderModule moduleParam, ValueProvider<Config> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        // Each call fetches the Config again and wraps it in a new ConfigHolder, so callers never
        // share one instance.
        Config config = this.provider.get();
        ConfigHolder holder = new ConfigHolder(config);
        Checks.notNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return (ConfigSource) holder;
    }
}
