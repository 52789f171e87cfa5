/*
 * Builds a table indexed by NewsShowSource ordinal that maps Push, Recommend, Result and Read to
 * switch case numbers 1 to 4; any other constant keeps 0 and falls to the default case.
 */
package app.news2;

import com.fentevan.health.model.NewsShowSource;

public abstract class NewsShowSourceSwitchMap {
    public static final int[] $SwitchMap$com$fentevan$health$model$NewsShowSource;

    static {
        int[] ordinals = new int[NewsShowSource.values().length];
        try {
            ordinals[NewsShowSource.Push.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NewsShowSource.Recommend.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NewsShowSource.Result.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NewsShowSource.Read.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fentevan$health$model$NewsShowSource = ordinals;
    }
}
