package appcontext;

/** Colours the ad views use when the screen gives none. */
public final class ColorDefaults {
    /** No colour (0): the ad view keeps the background and text colours of its layout. */
    public static final int defaultColor = 0;

    private ColorDefaults() {
    }
}
