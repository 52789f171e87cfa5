package app.config;

/**
 * Configures a {@link Binder2}.
 */
public interface Configurer {

	/**
	 * Configures the given {@link Binder2}.
	 *
	 * @param binder the binder to configure
	 */
	void configure(Binder2 binder);
}
