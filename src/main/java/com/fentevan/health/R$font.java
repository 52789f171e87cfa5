/*
 * Holds int IDs of three font resources, for Resources.getFont or ResourcesCompat.getFont.
 */
package com.fentevan.health;

public final class R$font {
  public static int goudybookletter1911_regular = 0x7f090000;
  
  public static int rubik_regular = 0x7f090003;
  
  public static int rubik_semibold = 0x7f090004;
}
