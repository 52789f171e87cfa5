/*
 * Holds the int ID of one raw resource, readable through Resources.openRawResource.
 */
package com.fentevan.health;

public final class R$raw {
  public static int keep = 2131886084;
}
