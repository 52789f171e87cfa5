package inject;

/**
 * Supplies the application context.
 */
public interface ContextProvider {
    Object get();
}
