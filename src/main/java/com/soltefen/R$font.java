/*
 * Holds four font ids as compile-time int constants, all above every drawable value.
 */
package com.soltefen;

public final class R$font {
  public static final int bebas = 2131296257;
  public static final int proximanova = 2131296263;
  public static final int proximanova_bold = 2131296264;
  public static final int proximanova_regular = 2131296265;

  private R$font() {}
}
