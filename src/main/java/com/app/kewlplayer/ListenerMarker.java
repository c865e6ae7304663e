/*
 * Empty marker interface with no methods; SharedInstance implements it.
 */
package com.app.kewlplayer;

public abstract interface ListenerMarker
{
}
