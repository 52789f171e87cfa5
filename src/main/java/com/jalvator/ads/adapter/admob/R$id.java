/*
 * Holds the integer resource id of the btn_text view.
 */
package com.jalvator.ads.adapter.admob;

public final class R$id {
    public static int btn_text = 0x7f0a028d;
}
