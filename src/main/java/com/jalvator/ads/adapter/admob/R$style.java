/*
 * Holds integer resource ids for the TransparentTheme and notAnimation styles.
 */
package com.jalvator.ads.adapter.admob;

public final class R$style {
    public static int TransparentTheme = 0x7f14036c;
    public static int notAnimation = 0x7f140529;
}
