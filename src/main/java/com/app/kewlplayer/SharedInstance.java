/*
 * Creates one shared SharedInstance on first request; getInstance checks and assigns under a
 * single lock, so concurrent first calls create only one instance.
 */
package com.app.kewlplayer;

public final class SharedInstance
  implements ListenerMarker
{
  public static SharedInstance instance = null;
  public static final Object lock = new Object();

  public static SharedInstance getInstance()
  {
    synchronized (lock)
    {
      if (instance == null) {
        instance = new SharedInstance();
      }
      return instance;
    }
  }
}
