package app.inject;

/**
 * Makes the instances that a {@link app.config.Binder2} binds to a class type.
 */
public interface ProviderFactory {
}
