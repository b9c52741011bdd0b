package app.tasks.dispatch;

/**
 * The module that ProvidedValueFactory is declared in.
 */
public class ProviderModule {
}
