package app.config;

import app.inject.ProviderFactory;

/**
 * Binds class types to {@link ProviderFactory} instances.
 */
public interface TypeBinder {
	/**
	 * Bind the specified {@code type} to the {@link ProviderFactory} {@code providerFactory}.
	 *
	 * @param type
	 *            The class type to bind
	 */
	TypeBinder bind(final Class type, final ProviderFactory providerFactory);
}
