/*
 * Single-method callback signalling that an asynchronous process has ended.
 */
package com.live.lmaimode.aiiamge;

public interface AIModeBaseImageProcess$AIModeAsynProcessCallBack {
   void processEnd();
}
