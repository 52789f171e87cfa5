package app.config;

/**
 * Configures a {@link TypeBinder}.
 */
public interface Configurer {

	/**
	 * Configures the given {@link TypeBinder}.
	 *
	 * @param binder the binder to configure
	 */
	void configure(TypeBinder binder);
}
