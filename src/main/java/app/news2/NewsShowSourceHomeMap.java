/*
 * Builds a table indexed by NewsShowSource ordinal that turns Push, Health, Result and Home into
 * switch case numbers 1 to 4; other constants stay 0 and so reach the default case.
 */
package app.news2;

import com.fentevan.health.model.NewsShowSource;

public abstract class NewsShowSourceHomeMap {
    public static final int[] $SwitchMap$com$fentevan$health$model$NewsShowSource;

    static {
        int[] ordinals = new int[NewsShowSource.values().length];
        try {
            ordinals[NewsShowSource.Push.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NewsShowSource.Health.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NewsShowSource.Result.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NewsShowSource.Home.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fentevan$health$model$NewsShowSource = ordinals;
    }
}
