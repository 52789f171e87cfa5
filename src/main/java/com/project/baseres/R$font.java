/*
 * Maps three font resource names to ids that resolve to Typeface objects.
 */
package com.project.baseres;

public final class R$font {
    public static int goudybookletter1911_regular = 2131296256;
    public static int rubik_regular = 2131296259;
    public static int rubik_semibold = 2131296260;
}
