/*
 * Holds a process-wide volatile switch that starts true and is replaced at class load by a boolean
 * system property whose name is decrypted.
 */
package app.provider;

import com.app.live.StringDecryptor;

import org.glassfish.jersey.internal.spi.AutoDiscoverable;

public final class SystemPropertyFlag
  implements AutoDiscoverable
{
  public static volatile boolean enabled;
  
  // Defaults to true; a system property may override it.
  static
  {
    StringDecryptor.decrypt("", "");
    enabled = true;
    try
    {
      // Boolean.parseBoolean gives true only for "true" in any case, so any other set value turns
      // the flag off; if the lookup throws, true stays.
      enabled = Boolean.parseBoolean(System.getProperty(StringDecryptor.decrypt("", ""), String.valueOf(enabled)));
    }
    catch (Throwable e) {}
  }
}
