/*
 * Declares three int font identifiers, consecutive from 0x7f090007, and blocks instantiation.
 */
package com.app.http.check;

public final class R$font {
  public static final int proximanova = 0x7f090007;

  public static final int proximanova_bold = 0x7f090008;

  public static final int proximanova_regular = 0x7f090009;

  private R$font() {}
}
