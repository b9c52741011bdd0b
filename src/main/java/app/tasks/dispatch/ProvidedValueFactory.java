/*
 * Supplies a ConfigSource for dependency injection by fetching a Config from the stored provider
 * and wrapping it in a ConfigHolder on each get call.
 */
package app.tasks.dispatch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedValueFactory implements Factory<ConfigSource> {
    public final Provider<Config> provider;

    public ProvidedValueFactory(ProviderModule module, Provider<Config> provider) {
        this.provider = provider;
    }

    @Override
    public final ConfigSource get() {
        // Each call builds a new holder, so separate callers never share one instance.
        ConfigHolder holder = new ConfigHolder(this.provider.get());
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
