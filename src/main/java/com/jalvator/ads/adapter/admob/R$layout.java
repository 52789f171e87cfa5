/*
 * Holds the integer resource id of the activity_amaze layout.
 */
package com.jalvator.ads.adapter.admob;

public final class R$layout {
    public static int activity_amaze = 0x7f0d0021;
}
