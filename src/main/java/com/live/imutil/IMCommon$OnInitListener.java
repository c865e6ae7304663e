/*
 * Callback that IMMessageRegistry.initialize invokes first, before it registers its own built-in
 * message types.
 */
package com.live.imutil;

public interface IMCommon$OnInitListener
{

	abstract void onRegisterMessageType();
}
