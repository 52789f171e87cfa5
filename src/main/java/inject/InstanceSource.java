package inject;

/** Supplies an instance on request. */
public interface InstanceSource {
    Object get();
}
