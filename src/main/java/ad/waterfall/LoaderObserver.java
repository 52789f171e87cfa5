package ad.waterfall;

/**
 * Observer that a mix-lite loader accepts through setLoaderObserver.
 */
public interface LoaderObserver {
}
