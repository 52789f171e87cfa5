package core;

/** A load that waits for the ad config: run once the config is there, failed when none comes. */
public interface LoadAction {
    void execute();

    void fail();
}
