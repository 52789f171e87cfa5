package android.support.v4.media;

import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's own a_2 under the support library's media package: locale-list helpers.
 */
public final class a_2 {
    private a_2() {
    }

    /** The first (preferred) locale of the list. */
    public static Locale k(LocaleList locales) {
        return locales.get(0);
    }
}
