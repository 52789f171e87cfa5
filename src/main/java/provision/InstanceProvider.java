package provision;

/**
 * Supplies one value on request.
 */
public interface InstanceProvider {
    Object get();
}
