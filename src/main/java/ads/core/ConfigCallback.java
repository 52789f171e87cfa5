package ads.core;

import core.LoadAction;

/** A step that runs once the ad config has loaded, or hears that none came. */
public interface ConfigCallback extends Runnable, LoadAction {
    void onFailure();

    @Override
    default void execute() {
        run();
    }

    @Override
    default void fail() {
        onFailure();
    }
}
