/*
 * Read-only view of ad state: active, loading, closed and ready checks, plus two counts.
 */
package ads2;

public interface AdStateQuery {
    boolean isSecondaryActive();
    int tertiaryCount();
    int quaternaryCount();
    boolean isLoading();
    boolean isClosed();
    boolean isPrimaryActive();
    boolean isQuinaryActive();
    boolean isReady();
}
