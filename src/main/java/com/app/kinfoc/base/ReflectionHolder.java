/*
 * Builds, at class load, one shared instance and a Class object looked up by name. Any Throwable
 * from this setup is rethrown unwrapped, so class initialisation fails.
 */
package com.app.kinfoc.base;

import com.app.infoc.InfocDecoder;
import com.app.live.StringDecryptor;

public final class ReflectionHolder
{
  public static final ReflectionHolder instance;
  public static final Class<?> targetClass;
  
  static
  {
    try
    {
      InfocDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      instance = new ReflectionHolder();
      targetClass = Class.forName("");
    }
    catch (Throwable thrown)
    {
      // rethrow never returns; the throw keyword lets the compiler accept the final fields as
      // unassigned on this path.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
