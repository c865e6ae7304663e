/*
 * Holds an eagerly created singleton with a volatile uploading flag; the private constructor
 * blocks outside instantiation.
 */
package com.cmcm.cmrtc.network;

public class CMBeamUploadManager {

  private static CMBeamUploadManager instance = new CMBeamUploadManager();

  private static final String logTag = "CMBeamUploadManager";

  private volatile boolean uploading = false;

  private CMBeamUploadManager() {
  }
}
