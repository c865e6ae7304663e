/*
 * An empty utility class in the ipc package.
 */
package com.drarivik.cloudconfig.ipc;

public class IPCUtils {

}
