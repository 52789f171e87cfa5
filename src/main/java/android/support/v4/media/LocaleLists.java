package android.support.v4.media;

import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's own locale-list helpers under the support library's media package.
 */
public final class LocaleLists {
    private LocaleLists() {
    }

    /** The first (preferred) locale of the list. */
    public static Locale first(LocaleList locales) {
        return locales.get(0);
    }
}
