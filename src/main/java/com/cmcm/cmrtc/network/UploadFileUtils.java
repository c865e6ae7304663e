/*
 * Empty public class that declares no fields, methods or behaviour.
 */
package com.cmcm.cmrtc.network;

public class UploadFileUtils {
}
