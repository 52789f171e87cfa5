/*
 * Holds the integer resource id of the native banner layout.
 */
package com.jalvator.ads.adapter.facebook;

public final class R$layout {
  public static int view_native_banner = 2131559502;
}
