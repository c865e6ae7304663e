/*
 * Three consecutive compile-time int constants from 0x7f090007, in a non-instantiable holder.
 */
package com.example.network;

public final class R$font {
  public static final int proximanova = 0x7f090007;
  public static final int proximanova_bold = 0x7f090008;
  public static final int proximanova_regular = 0x7f090009;

  private R$font() {}
}
