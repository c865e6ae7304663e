/*
 * Holds the shared GotoUtil. The JVM creates it when this class is first initialised, which is
 * lazy and thread-safe without locking.
 */
package com.app.livesdk;

class GotoUtil$GotoUtilHolder
{

    private static final GotoUtil INSTANCE = new GotoUtil();

    public static GotoUtil getInstance()
    {
        return INSTANCE;
    }

    private GotoUtil$GotoUtilHolder()
    {
    }
}
