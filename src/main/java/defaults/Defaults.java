package defaults;

import config.DefaultValues;

/**
 * Holds a shared instance of the default values.
 */
public abstract class Defaults {
    /**
     * Created once when the class loads; every caller shares this instance.
     */
    public static final DefaultValues defaultInstance = new DefaultValues();
}
