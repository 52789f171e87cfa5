package app.inject;

/**
 * Makes the instances that a {@link app.config.TypeBinder} binds to a class type.
 */
public interface ProviderFactory {
}
